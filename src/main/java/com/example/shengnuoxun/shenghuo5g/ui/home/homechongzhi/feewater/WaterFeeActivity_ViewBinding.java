/*
 * Connects a WaterFeeActivity to its layout through ButterKnife: the constructor finds each id
 * under a source view, checks its widget type and assigns it to a field on the activity. Ten views
 * additionally receive a debouncing click listener that calls the activity's onViewClicked with
 * the tapped view. Those clicked views are also held privately so that unbind, which may run once,
 * can clear the activity's fields and remove every listener. The layout must already contain every
 * listed id, since the first one not found throws during construction.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater;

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
 * Tracks the activity and each view given a listener; the back, account, payment and confirm views
 * exist only here, since the activity has no field for them.
 */
public class WaterFeeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses a null value here to detect that it
     * already ran.
     */
    private WaterFeeActivity target;

    /**
     * Ten views that carry listeners, kept purely so unbind can reach each one to clear it.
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
    private View sureButView;

    /**
     * Searches from the window's decor view, so it only works once the activity's content view is
     * set; earlier, no id is found and construction throws.
     */
    public WaterFeeActivity_ViewBinding(WaterFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException when an id is missing and castView throws when
     * the type differs, each message built from the quoted field or method description, so a
     * renamed or retyped view fails at bind time.
     */
    public WaterFeeActivity_ViewBinding(final WaterFeeActivity target, View source) {
        this.target = target;

        // Shared by every clickable lookup; the value is saved into its own field right after each
        // lookup so unbind can reach it.
        View view;
        view = Utils.findRequiredView(source, R.id.chongzhi_info_but, "field 'chongzhiInfoBut' and method 'onViewClicked'");
        target.chongzhiInfoBut = Utils.castView(view, R.id.chongzhi_info_but, "field 'chongzhiInfoBut'", TextView.class);
        chongzhiInfoButView = view;
        // Debounced clicks are dropped while a re-enable runnable posted after the last accepted
        // click is still pending, which keeps one fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // One handler serves all ten views, so it must branch on the clicked view it
                // receives.
                target.onViewClicked(clicked);
            }
        });
        // Field-only views are located and type-checked together with findRequiredViewAsType.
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
        // Only the list view here differs from the other fields; its type is checked like the
        // rest.
        target.waterRey = Utils.findRequiredViewAsType(source, R.id.water_rey, "field 'waterRey'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
        target.chongzhiMoney = Utils.findRequiredViewAsType(source, R.id.chongzhi_money, "field 'chongzhiMoney'", TextView.class);
        // These last five views are bound for clicks only; their descriptions omit a field and the
        // activity keeps no reference to them.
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
        // The confirm control is bound with the id sure_but; that id must exist in this layout or
        // construction fails here.
        view = Utils.findRequiredView(source, R.id.sure_but, "method 'onViewClicked'");
        sureButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is set to null next while the activity's fields
        // still need clearing.
        WaterFeeActivity target = this.target;
        // Guards against a second unbind: the cleared target makes the call throw rather than
        // repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are null, so code on the activity that runs
        // after unbind must not use them.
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
        target.waterRey = null;
        target.banner = null;
        target.no = null;
        target.chongzhiMoney = null;

        // Each setOnClickListener(null) drops the listener that captured the activity, so the view
        // no longer keeps the activity reachable; the private field is nulled right after.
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
        sureButView.setOnClickListener(null);
        sureButView = null;
    }
}
