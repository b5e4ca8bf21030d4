/*
 * Connects a ShangjiaHui1Activity to the views of its layout. The constructor looks up each view
 * by id, stores it in the activity's fields, and hooks four clickable views to the activity's
 * single onViewClicked handler. Each listener passes on the clicked view, so the handler can
 * switch on its id. The four listener views are also kept here so that unbind can detach them
 * later. unbind nulls the activity's fields and listeners and may be called only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shangjiahui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.youth.banner.Banner;

public class ShangjiaHui1Activity_ViewBinding implements Unbinder {
    private ShangjiaHui1Activity target;

    private View view699, view701, view189, view121;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public ShangjiaHui1Activity_ViewBinding(ShangjiaHui1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShangjiaHui1Activity_ViewBinding(final ShangjiaHui1Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent from source or
        // the view has another class. The text given here names the field in that message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.shangjiaLogo = Utils.findRequiredViewAsType(source, R.id.shangjia_logo, "field 'shangjiaLogo'", HeadImageView.class);
        target.shgnjiaName = Utils.findRequiredViewAsType(source, R.id.shgnjia_name, "field 'shgnjiaName'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.loc = Utils.findRequiredViewAsType(source, R.id.loc, "field 'loc'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
        target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.serviceRecy = Utils.findRequiredViewAsType(source, R.id.service_recy, "field 'serviceRecy'", RecyclerView.class);
        target.huodongNeirong = Utils.findRequiredViewAsType(source, R.id.huodong_neirong, "field 'huodongNeirong'", TextView.class);
        target.huodongMoney = Utils.findRequiredViewAsType(source, R.id.huodong_money, "field 'huodongMoney'", TextView.class);
        // goumai is both a field and a click target. The view is fetched untyped first, cast for
        // the field, and then kept in view699 so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
        target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", LinearLayout.class);
        view699 = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fukuan, "field 'fukuan' and method 'onViewClicked'");
        target.fukuan = Utils.castView(view, R.id.fukuan, "field 'fukuan'", LinearLayout.class);
        view701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_login_back and fx_but have no field in the activity; they are looked up only to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fx_but, "method 'onViewClicked'");
        view121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShangjiaHui1Activity target = this.target;
        // Clearing target before anything else makes a second unbind call fail here instead of
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.shangjiaLogo = null;
        target.shgnjiaName = null;
        target.shopName = null;
        target.loc = null;
        target.tel = null;
        target.jianjie = null;
        target.webView = null;
        target.serviceRecy = null;
        target.huodongNeirong = null;
        target.huodongMoney = null;
        target.goumai = null;
        target.fukuan = null;

        // Removing the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        view699.setOnClickListener(null);
        view699 = null;
        view701.setOnClickListener(null);
        view701 = null;
        view189.setOnClickListener(null);
        view189 = null;
        view121.setOnClickListener(null);
        view121 = null;
    }
}
