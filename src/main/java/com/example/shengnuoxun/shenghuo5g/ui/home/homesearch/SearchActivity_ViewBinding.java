/*
 * Looks up the ten views SearchActivity uses and assigns them to its fields. No click handlers are
 * set here, because the activity sets its own listeners in iniView and setListener. unbind clears
 * every field and refuses to run twice.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homesearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout missing
    // any of these ids fails during binding rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editText'", EditText.class);
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'clearSearch'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", TextView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    target.mHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's layout.
    target.ivBack = null;
    target.editText = null;
    target.clearSearch = null;
    target.ivSearch = null;
    target.clToolbar = null;
    target.tvHistoryHint = null;
    target.clearAllRecords = null;
    target.tagFlowLayout = null;
    target.moreArrow = null;
    target.mHistoryContent = null;
  }
}
