/*
 * Connects PhoneCardListActivity to its views. addaccountRecy and noData are found by id and
 * assigned, and taps on the back and add views go through debouncing listeners to onViewClicked,
 * where the activity switches on the id. unbind undoes all of this once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class PhoneCardListActivity_ViewBinding implements Unbinder {
    private PhoneCardListActivity target;

    /**
     * Kept so unbind can reach the two click views; the activity does not hold them itself.
     */
    private View view7f0801ca;
    private View view7f08004d;

    /**
     * Uses the window's decor view as the search root, which holds views only after the activity
     * has set its content.
     */
    public PhoneCardListActivity_ViewBinding(PhoneCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup that finds no view, or a view of another class, throws with the quoted
     * description in its message.
     */
    public PhoneCardListActivity_ViewBinding(final PhoneCardListActivity target, View source) {
        this.target = target;

        View view;
        target.addaccountRecy = Utils.findRequiredViewAsType(source, R.id.addaccount_recy, "field 'addaccountRecy'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view7f0801ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
        view7f08004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneCardListActivity target = this.target;
        // A second call, after the target was cleared, ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addaccountRecy = null;
        target.noData = null;

        // Clearing the listeners releases the anonymous objects that capture the activity.
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
        view7f08004d.setOnClickListener(null);
        view7f08004d = null;
    }
}
