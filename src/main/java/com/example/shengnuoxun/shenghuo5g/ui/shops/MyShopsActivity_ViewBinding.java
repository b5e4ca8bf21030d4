/*
 * Wires MyShopsActivity's form views and click targets. The constructor looks up each id in the
 * source view, stores typed references in the activity's fields and attaches click listeners, and
 * unbind releases them. Every lookup is required, so a layout that lacks any id, or holds a view
 * of another class there, throws at construction instead of leaving a null field. All six click
 * targets forward to the same onViewClicked and pass the clicked view, so the activity can tell
 * them apart by its id.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.MapContainer;

public class MyShopsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind relies on that to reject a second call.
   */
  private MyShopsActivity target;

  /**
   * Each of these six fields keeps one clicked view so that unbind can remove its listener.
   * shop_jianjieedit is also stored in the activity; the other five are kept only here.
   */
  private View view7f08033d;

  private View view7f0803d2;

  private View view7f08033c;

  private View view7f08004c;

  private View view7f08033e;

  private View view7f08032e;

  public MyShopsActivity_ViewBinding(MyShopsActivity target) {
    // Searches the whole window's decor view, so ids from any part of the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopsActivity_ViewBinding(final MyShopsActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each click target is looked up once, kept in its field, then given
    // a listener.
    View view;
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
    target.shopTel = Utils.findRequiredViewAsType(source, R.id.shop_tel, "field 'shopTel'", EditText.class);
    target.shopAccount = Utils.findRequiredViewAsType(source, R.id.shop_account, "field 'shopAccount'", EditText.class);
    // shop_jianjieedit is both a field and a click target, so it is found as a plain View first
    // and then cast. castView throws if the layout holds anything other than an EditText under
    // that id.
    view = Utils.findRequiredView(source, R.id.shop_jianjieedit, "field 'shopJianjieedit' and method 'onViewClicked'");
    target.shopJianjieedit = Utils.castView(view, R.id.shop_jianjieedit, "field 'shopJianjieedit'", EditText.class);
    view7f08033d = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable task posted to the main thread has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.shopLoc1 = Utils.findRequiredViewAsType(source, R.id.shop_loc1, "field 'shopLoc1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.shopLoc2 = Utils.findRequiredViewAsType(source, R.id.shop_loc2, "field 'shopLoc2'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclerCardYingye = Utils.findRequiredViewAsType(source, R.id.recycler_card_yingye, "field 'recyclerCardYingye'", RecyclerView.class);
    target.recyclerCardZheng = Utils.findRequiredViewAsType(source, R.id.recycler_card_zheng, "field 'recyclerCardZheng'", RecyclerView.class);
    target.recyclerCardFan = Utils.findRequiredViewAsType(source, R.id.recycler_card_fan, "field 'recyclerCardFan'", RecyclerView.class);
    target.recyclerCardMentou = Utils.findRequiredViewAsType(source, R.id.recycler_card_mentou, "field 'recyclerCardMentou'", RecyclerView.class);
    target.recyclerCardTou = Utils.findRequiredViewAsType(source, R.id.recycler_card_tou, "field 'recyclerCardTou'", RecyclerView.class);
    target.shopFuwu = Utils.findRequiredViewAsType(source, R.id.shop_fuwu, "field 'shopFuwu'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.shopType = Utils.findRequiredViewAsType(source, R.id.shop_type, "field 'shopType'", TextView.class);
    target.huodongName = Utils.findRequiredViewAsType(source, R.id.huodong_name, "field 'huodongName'", EditText.class);
    target.huodongDanjia = Utils.findRequiredViewAsType(source, R.id.huodong_danjia, "field 'huodongDanjia'", EditText.class);
    // The remaining five ids are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_jianjie, "method 'onViewClicked'");
    view7f08033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f08004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_leixing, "method 'onViewClicked'");
    view7f08033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqing, "method 'onViewClicked'");
    view7f08032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyShopsActivity target = this.target;
    // Nulling target before anything else makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its bound views; reading one of
    // these fields afterwards gives null.
    target.shopName = null;
    target.shopTel = null;
    target.shopAccount = null;
    target.shopJianjieedit = null;
    target.tv = null;
    target.tvResult = null;
    target.shopLoc1 = null;
    target.scrollView = null;
    target.mapContainer = null;
    target.shopLoc2 = null;
    target.mRecyclerView = null;
    target.recyclerCardYingye = null;
    target.recyclerCardZheng = null;
    target.recyclerCardFan = null;
    target.recyclerCardMentou = null;
    target.recyclerCardTou = null;
    target.shopFuwu = null;
    target.name = null;
    target.idcard = null;
    target.shopType = null;
    target.huodongName = null;
    target.huodongDanjia = null;

    // Listeners are removed before the fields are dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable from its view.
    view7f08033d.setOnClickListener(null);
    view7f08033d = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f08033c.setOnClickListener(null);
    view7f08033c = null;
    view7f08004c.setOnClickListener(null);
    view7f08004c = null;
    view7f08033e.setOnClickListener(null);
    view7f08033e = null;
    view7f08032e.setOnClickListener(null);
    view7f08032e = null;
  }
}
