/*
 * Binds OilFeeActivity's views to its fields and click handling in one pass over a root view.
 * Twenty activity fields receive typed view references, among them a car-type spinner and a
 * RecyclerView. Ten views get a debounced listener that forwards to the activity's one
 * onViewClicked, which must branch on the clicked view. Five of those clickable views are also
 * activity fields, and five are held only here. unbind, allowed once, nulls the twenty fields,
 * detaches all ten listeners and drops this class's references.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil;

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

public class OilFeeActivity_ViewBinding implements Unbinder {
    private OilFeeActivity target;

    /**
     * This and the following nine View fields hold the clickable views only so unbind can detach
     * their listeners. They are set in the constructor and cleared in unbind.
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
     * Looks views up under the window's decor view, so the content view must already be set, or
     * the first required lookup throws.
     */
    public OilFeeActivity_ViewBinding(OilFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OilFeeActivity_ViewBinding(final OilFeeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The quoted description only
        // labels the binding in that exception's message.
        view = Utils.findRequiredView(source, R.id.chongzhi_info_but, "field 'chongzhiInfoBut' and method 'onViewClicked'");
        // castView verifies the same view is a TextView and throws otherwise, so a changed widget
        // type in the layout fails here rather than later in the activity.
        target.chongzhiInfoBut = Utils.castView(view, R.id.chongzhi_info_but, "field 'chongzhiInfoBut'", TextView.class);
        chongzhiInfoButView = view;
        // The debouncing listener disables one flag shared by all such listeners and re-enables it
        // on the next main-thread post. A second tap on this or any other bound view arriving
        // before then does not reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
        target.money1Txt = Utils.findRequiredViewAsType(source, R.id.money_1_txt, "field 'money1Txt'", TextView.class);
        // The four money rows repeat one pattern. The amount text is looked up as a field, then
        // the surrounding LinearLayout is bound as a field and also gets the click listener.
        view = Utils.findRequiredView(source, R.id.money_1, "field 'money1' and method 'onViewClicked'");
        target.money1 = Utils.castView(view, R.id.money_1, "field 'money1'", LinearLayout.class);
        money1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        target.money2Txt = Utils.findRequiredViewAsType(source, R.id.money_2_txt, "field 'money2Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_2, "field 'money2' and method 'onViewClicked'");
        target.money2 = Utils.castView(view, R.id.money_2, "field 'money2'", LinearLayout.class);
        money2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        target.money3Txt = Utils.findRequiredViewAsType(source, R.id.money_3_txt, "field 'money3Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_3, "field 'money3' and method 'onViewClicked'");
        target.money3 = Utils.castView(view, R.id.money_3, "field 'money3'", LinearLayout.class);
        money3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        target.money4Txt = Utils.findRequiredViewAsType(source, R.id.money_4_txt, "field 'money4Txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money4, "field 'money4' and method 'onViewClicked'");
        target.money4 = Utils.castView(view, R.id.money4, "field 'money4'", LinearLayout.class);
        money4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        // These fields get no listener: each one is only looked up and type-checked.
        target.aliBg = Utils.findRequiredViewAsType(source, R.id.ali_bg, "field 'aliBg'", LinearLayout.class);
        target.wxBg = Utils.findRequiredViewAsType(source, R.id.wx_bg, "field 'wxBg'", LinearLayout.class);
        target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", Spinner.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        // Two widgets are bound as plain fields, like those around them: carType is a Spinner and
        // oilRec a RecyclerView.
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", Spinner.class);
        target.oilRec = Utils.findRequiredViewAsType(source, R.id.oil_rec, "field 'oilRec'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
        target.chongzhiMoney = Utils.findRequiredViewAsType(source, R.id.chongzhi_money, "field 'chongzhiMoney'", TextView.class);
        // The remaining five views are click targets only. The activity keeps no field for them,
        // so this class alone holds them until unbind.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        ivLoginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        view = Utils.findRequiredView(source, R.id.zhanghao_but, "method 'onViewClicked'");
        zhanghaoButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        view = Utils.findRequiredView(source, R.id.alipay, "method 'onViewClicked'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
        view = Utils.findRequiredView(source, R.id.but_sure, "method 'onViewClicked'");
        butSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClicked(v);
              }
          });
    }

    @Override
    public void unbind() {
        OilFeeActivity target = this.target;
        // A repeated unbind throws here, because target is nulled before any cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty activity fields are nulled. Activity code running after unbind that reads
        // them gets null.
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
        target.carType = null;
        target.oilRec = null;
        target.banner = null;
        target.no = null;
        target.chongzhiMoney = null;

        // Detaching comes before dropping each reference. The anonymous listeners capture the
        // activity, so a view left with one would keep the activity reachable.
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
