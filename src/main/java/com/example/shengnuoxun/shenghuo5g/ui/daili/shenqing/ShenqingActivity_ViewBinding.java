/*
 * Looks up three spinners, three edit texts and three text views under the given root and stores
 * them in fields of ShenqingActivity, then routes clicks on three more views to its
 * onViewClicked(View). Every lookup throws when its id is missing, so the activity's layout must
 * already be set when the constructor runs. unbind undoes all of this by nulling each field it set
 * and detaching each listener, and it may be called only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShenqingActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind nulls it, which is how a second unbind is detected.
     */
    private ShenqingActivity target;

    /**
     * The three clicked views, kept only so unbind can remove their listeners; they are bound in
     * the order iv_login_back, tijiao_but, quyu_sel.
     */
    private View view7f0801ca;
    private View view7f0803a3;
    private View view7f0802d3;

    public ShenqingActivity_ViewBinding(ShenqingActivity target) {
        // Searches from the window's decor view, so each id below must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ShenqingActivity_ViewBinding(final ShenqingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view is not of the given class.
        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", Spinner.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", Spinner.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", Spinner.class);
        target.dlName = Utils.findRequiredViewAsType(source, R.id.dl_name, "field 'dlName'", EditText.class);
        target.dlTel = Utils.findRequiredViewAsType(source, R.id.dl_tel, "field 'dlTel'", EditText.class);
        target.dlTop = Utils.findRequiredViewAsType(source, R.id.dl_top, "field 'dlTop'", EditText.class);
        target.shengButTxt = Utils.findRequiredViewAsType(source, R.id.sheng_but_txt, "field 'shengButTxt'", TextView.class);
        target.shiButTxt = Utils.findRequiredViewAsType(source, R.id.shi_but_txt, "field 'shiButTxt'", TextView.class);
        target.quButTxt = Utils.findRequiredViewAsType(source, R.id.qu_but_txt, "field 'quButTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view7f0801ca = view;
        // Butter Knife's debouncing listener drops a repeat click that arrives before the first is
        // handled; the clicked view is passed on so the one onViewClicked can tell the three views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tijiao_but, "method 'onViewClicked'");
        view7f0803a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quyu_sel, "method 'onViewClicked'");
        view7f0802d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShenqingActivity target = this.target;
        // target is cleared before anything else, so a later call fails here instead of running
        // the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.province = null;
        target.city = null;
        target.area = null;
        target.dlName = null;
        target.dlTel = null;
        target.dlTop = null;
        target.shengButTxt = null;
        target.shiButTxt = null;
        target.quButTxt = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // view field itself is nulled.
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
        view7f0802d3.setOnClickListener(null);
        view7f0802d3 = null;
    }
}
