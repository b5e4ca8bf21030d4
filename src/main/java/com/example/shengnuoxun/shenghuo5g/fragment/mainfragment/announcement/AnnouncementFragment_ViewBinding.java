/*
 * Looks up the three views by id in the inflated layout and stores them in the fragment's
 * package-visible fields; findRequiredViewAsType throws when a view is missing or has another
 * type. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.announcement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until the first unbind.
     */
    private AnnouncementFragment target;

    public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
        this.target = target;

        target.gonggaoRecy = Utils.findRequiredViewAsType(source, R.id.gonggao_recy, "field 'gonggaoRecy'", RecyclerView.class);
        target.zixunRecy = Utils.findRequiredViewAsType(source, R.id.zixun_recy, "field 'zixunRecy'", RecyclerView.class);
        target.xiaoxiRefresh = Utils.findRequiredViewAsType(source, R.id.xiaoxi_refresh, "field 'xiaoxiRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AnnouncementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gonggaoRecy = null;
        target.zixunRecy = null;
        target.xiaoxiRefresh = null;
    }
}
