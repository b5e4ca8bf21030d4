/*
 * Wires a PhoneFeeActivity's layout to the activity with ButterKnife: each id is looked up under a
 * source view, cast to its expected widget type and stored on a field of the activity. Ten of the
 * views also get a debouncing click listener that forwards to the activity's onViewClicked. The
 * private View fields keep those clicked views so that unbind can later null every activity field
 * and detach every listener. Call unbind at most once, after the constructor has finished; the
 * constructor needs the whole layout present, or it throws at the first missing id.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

/**
 * Holds the activity plus every view that got a listener, because five of those views (back,
 * account, both payment options, confirm) have no field on the activity and could not otherwise be
 * reached to detach.
 */
public class PhoneFeeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind's null check on this field is what
     * rejects a repeated call.
     */
    private PhoneFeeActivity target;

    /**
     * Each of these ten fields keeps one view whose listener unbind must remove; all ten are
     * assigned in the constructor and cleared in unbind.
     */
    private View chongzhiInfoButView;
    private View money1View;
    private View money2View;
    private View money3View;
    private View money4View;
    private View ivLoginBackView;
    private View zhanghaoButView;
    private View alipayView;
    private View wxView;
    private View butSureView;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run;
     * before that the ids are not in the hierarchy and the first lookup throws.
     */
    public PhoneFeeActivity_ViewBinding(PhoneFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id absent from source makes findRequiredView throw IllegalStateException, using the
     * quoted description to name the field or method; castView throws the same way if the view has
     * another type, so a layout mismatch fails here rather than as a later null.
     */
    public PhoneFeeActivity_ViewBinding(final PhoneFeeActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view, so each result is copied into its own
        // field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.chongzhi_info_but, "field 'chongzhiInfoBut' and method 'onViewClicked'");
        target.chongzhiInfoBut = Utils.castView(view, R.id.chongzhi_info_but, "field 'chongzhiInfoBut'", TextView.class);
        chongzhiInfoButView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
        // runnable it posts to the view re-enables them, so a fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All ten listeners call this same method, so the clicked view passed in is the
                // only way the handler can tell which control fired.
                target.onViewClicked(clicked);
            }
        });
        // Views that only need a field, with no click handling, are found and cast in one call.
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
        target.money1Txt = Utils.findRequiredViewAsType(source, R.id.money_1_txt, "field 'money1Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_1, "field 'money1' and method 'onViewClicked'");
        target.money1 = Utils.castView(view, R.id.money_1, "field 'money1'", LinearLayout.class);
        money1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.money2Txt = Utils.findRequiredViewAsType(source, R.id.money_2_txt, "field 'money2Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_2, "field 'money2' and method 'onViewClicked'");
        target.money2 = Utils.castView(view, R.id.money_2, "field 'money2'", LinearLayout.class);
        money2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.money3Txt = Utils.findRequiredViewAsType(source, R.id.money_3_txt, "field 'money3Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_3, "field 'money3' and method 'onViewClicked'");
        target.money3 = Utils.castView(view, R.id.money_3, "field 'money3'", LinearLayout.class);
        money3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.money4Txt = Utils.findRequiredViewAsType(source, R.id.money_4_txt, "field 'money4Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money4, "field 'money4' and method 'onViewClicked'");
        target.money4 = Utils.castView(view, R.id.money4, "field 'money4'", LinearLayout.class);
        money4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.aliBg = Utils.findRequiredViewAsType(source, R.id.ali_bg, "field 'aliBg'", LinearLayout.class);
        target.wxBg = Utils.findRequiredViewAsType(source, R.id.wx_bg, "field 'wxBg'", LinearLayout.class);
        target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", Spinner.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.phoneRey = Utils.findRequiredViewAsType(source, R.id.phone_rey, "field 'phoneRey'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.chongzhiMoney = Utils.findRequiredViewAsType(source, R.id.chongzhi_money, "field 'chongzhiMoney'", TextView.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
        // From here on the views are only click sources: the description names just the method,
        // and nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        ivLoginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhanghao_but, "method 'onViewClicked'");
        zhanghaoButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay, "method 'onViewClicked'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Registered last; if any earlier lookup threw, the views after it keep no listener and
        // their private fields stay null.
        view = Utils.findRequiredView(source, R.id.but_sure, "method 'onViewClicked'");
        butSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the activity's fields can still be cleared after this.target is
        // reset just below.
        PhoneFeeActivity target = this.target;
        // A second unbind finds the field already null and throws instead of silently nulling
        // everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout, so later code on
        // the activity sees null here, not stale views.
        target.chongzhiInfoBut = null;
        target.type = null;
        target.money1Txt = null;
        target.money1 = null;
        target.money2Txt = null;
        target.money2 = null;
        target.money3Txt = null;
        target.money3 = null;
        target.money4Txt = null;
        target.money4 = null;
        target.aliBg = null;
        target.wxBg = null;
        target.orderlist = null;
        target.yue = null;
        target.day = null;
        target.phoneRey = null;
        target.banner = null;
        target.chongzhiMoney = null;
        target.no = null;

        // Removing each listener also drops the anonymous listener's captured reference to the
        // activity, which otherwise stays reachable from the view for as long as the view lives.
        chongzhiInfoButView.setOnClickListener(null);
        chongzhiInfoButView = null;
        money1View.setOnClickListener(null);
        money1View = null;
        money2View.setOnClickListener(null);
        money2View = null;
        money3View.setOnClickListener(null);
        money3View = null;
        money4View.setOnClickListener(null);
        money4View = null;
        ivLoginBackView.setOnClickListener(null);
        ivLoginBackView = null;
        zhanghaoButView.setOnClickListener(null);
        zhanghaoButView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        butSureView.setOnClickListener(null);
        butSureView = null;
    }
}
