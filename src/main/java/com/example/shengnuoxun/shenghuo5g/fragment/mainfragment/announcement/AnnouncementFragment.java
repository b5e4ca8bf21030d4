/*
 * Shows two lists of notices on a pull-to-refresh screen: pinned items from the "topping" array
 * and ordinary items from the "ordinary" array of one server response. initData wires both
 * RecyclerViews to their adapters and starts the first load. getlist sends the token, version,
 * appid and platform fields and parses the JSON body by hand into ToppingBean and OrdinaryBean
 * objects. Those two lists are the state shared by the parser, the adapters and the click
 * handlers, which open the tapped item's url in Webview3Activity. Swiping down runs getlist again,
 * and destroying the view drops a pending request.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.announcement;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick4;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.GonggaoAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.ZixunAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.entity.OrdinaryBean;
import com.example.shengnuoxun.shenghuo5g.entity.ToppingBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as click listener for both adapters and as refresh listener for the swipe layout, so
 * every callback lands on this one instance.
 */
public class AnnouncementFragment extends BaseFragment2 implements  ItemOnclick2, ItemOnclick4, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.gonggao_recy)
	RecyclerView gonggaoRecy;
	@BindView(R.id.zixun_recy)
	RecyclerView zixunRecy;

	private List<String> list = new ArrayList<>();
	private List<String> list1 = new ArrayList<>();
	private LinearLayoutManager mLayoutManager;
	private LinearLayoutManager mLayoutManager1;
	@BindView(R.id.xiaoxi_refresh)
	SwipeRefreshLayout xiaoxiRefresh;
	private GonggaoAdapter gonggaoAdapter;
	private ZixunAdapter zixunAdapter;
	/**
	 * Request parameters, written with put on every getlist call; the same four keys are
	 * overwritten, so each refresh sends the current token and version.
	 */
	private Map<String, String> map = new HashMap<>();
	/**
	 * Holds the request in flight; it is cleared in onDestroyView so that a late response is
	 * dropped instead of reaching views of a destroyed layout.
	 */
	private CompositeDisposable disposable = new CompositeDisposable();
	/**
	 * These lists are given to the adapters in initData and are afterwards only cleared and
	 * refilled in place, never reassigned; the click handlers index into them by position.
	 */
	private  List<OrdinaryBean> ordinaryBean=new ArrayList<>() ;
	private  List<ToppingBean> toppingBeans=new ArrayList<>() ;
	@Override
	protected void initData() {
		xiaoxiRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
		xiaoxiRefresh.setOnRefreshListener(this);
		mLayoutManager = new LinearLayoutManager(mContext);
		mLayoutManager1 = new LinearLayoutManager(mContext);
		gonggaoRecy.setLayoutManager(mLayoutManager);
		zixunRecy.setLayoutManager(mLayoutManager1);
		gonggaoRecy.setHasFixedSize(true);
		zixunRecy.setHasFixedSize(true);
        // Each adapter gets the list object that getlist later refills: toppingBeans for
        // gonggaoAdapter, ordinaryBean for zixunAdapter.
        gonggaoAdapter = new GonggaoAdapter(mContext,toppingBeans);
        zixunAdapter = new ZixunAdapter(mContext,ordinaryBean);
		gonggaoRecy.setAdapter(gonggaoAdapter);
		zixunRecy.setAdapter(zixunAdapter);

		gonggaoAdapter.setOnItemClickListener(this);
		zixunAdapter.setOnItemClickListener3(this);
		// The spinner starts before the first load. It is turned off once the response body
		// has parsed as JSON, or when the request fails.
		xiaoxiRefresh.setRefreshing(true);
		getlist();
	}

	private void getlist() {


		map.put("token", Constants.getToken() );
		map.put("version", Constants.getversion() );
		map.put("appid",Constants.getmatchcode());
		map.put("platform","android");

		// The first consumer receives the raw response body; the second receives any error the
		// stream emits instead.
		disposable.add(Networks.getInstance().getApi()
				.xiaoxilist(map)
				.compose(RxSchedulerHelper.io_main())
				.subscribe(body -> {

					try {
						// body.string() reads the whole body; an IOException from it or a
						// JSONException from parsing goes to the catch, which never calls
						// setRefreshing(false).
						JSONObject object = new JSONObject(body.string());
						xiaoxiRefresh.setRefreshing(false);
						int code = object.getInt("code");
						// The "error" key must be present even when code is 200, because getString
						// throws JSONException on a missing key and control then jumps to the
						// catch.
						String status = object.getString("status");
						String error = object.getString("error");
						if (code==200){
                            Log.e("消息列表","123456");
							MessageEvent event = new MessageEvent();
							event.setZhuangtai("12");
							// A sticky post keeps the event, so a subscriber that registers later,
							// for example in an activity started afterwards, still receives it.
							EventBus.getDefault().postSticky(event);
							// getString turns a non-string value into text, so an empty JSON array
							// arrives as "[]"; in that case neither list is cleared or notified
							// and the previous items stay on screen.
							String content = object.getString("content");
							if ("[]".equals(content)){
								Log.e("字符串位置","数组");
							}else {
								//解析公告
								JSONObject contentObject = new JSONObject(content);
								// A missing "ordinary" key leaves ordinaryBean as it was, and the
								// same holds for "topping" below, so each list is replaced only
								// when its key is present.
								if (contentObject.has("ordinary")){
									Log.e("咨询","包含");
                                    String ordinary = contentObject.getString("ordinary");
                                    // The array came back as text from getString, so it is parsed
                                    // again here.
                                    JSONArray ja = new JSONArray(ordinary);

                                    // Cleared just before filling, so if an item throws partway
                                    // through, the list holds only the items parsed before it, and
                                    // the catch still notifies the adapters.
                                    ordinaryBean.clear();
                                    // Every item must carry all eight fields. A missing one
                                    // throws, and the catch skips the rest of the parsing
                                    // and notifies both adapters itself.
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject json2 = ja.getJSONObject(i); // 遍历 jsonarray 数组，把每一个对象转成 json 对象
                                        int id = json2.getInt("id");
                                        String title = json2.getString("title");
                                        String image = json2.getString("image");
                                        String content1 =json2.getString("content");
                                        int status1 = json2.getInt("status");
                                        int istopping = json2.getInt("istopping");
                                        String add_time = json2.getString("add_time");
                                        String url = json2.getString("url");

                                        OrdinaryBean ordinaryBean1 = new OrdinaryBean();
                                        ordinaryBean1.setId(id);
                                        ordinaryBean1.setTitle(title);
                                        ordinaryBean1.setImage(image);
										ordinaryBean1.setContent(content1);
										ordinaryBean1.setStatus(status1);
										ordinaryBean1.setIstopping(istopping);
										ordinaryBean1.setAdd_time(add_time);
										ordinaryBean1.setUrl(url);

                                        ordinaryBean.add(ordinaryBean1);
                                    }

								}else {
									Log.e("咨询","不包含");
								}
								if (contentObject.has("topping")){
									Log.e("公告","包含");
									String topping = contentObject.getString("topping");
									JSONArray ja = new JSONArray(topping);

                                   toppingBeans.clear();
									for (int i = 0; i < ja.length(); i++) {
										JSONObject json2 = ja.getJSONObject(i); // 遍历 jsonarray 数组，把每一个对象转成 json 对象
                                        int id = json2.getInt("id");
										String title = json2.getString("title");
                                        String image = json2.getString("image");
										String content1 =json2.getString("content");
                                        int status1 = json2.getInt("status");
                                        int istopping = json2.getInt("istopping");
                                        String add_time = json2.getString("add_time");
										String url = json2.getString("url");

										ToppingBean toppingBean = new ToppingBean();
										toppingBean.setId(id);
										toppingBean.setTitle(title);
										toppingBean.setImage(image);
										toppingBean.setContent(content1);
										toppingBean.setStatus(status1);
										toppingBean.setIstopping(istopping);
										toppingBean.setAdd_time(add_time);
										toppingBean.setUrl(url);

										toppingBeans.add(toppingBean);
                                    }
									
								}else {
									Log.e("公告","不包含");
								}
                                // Both adapters are notified once, after both lists have been
                                // rebuilt.
                                zixunAdapter.notifyDataSetChanged();
                                gonggaoAdapter.notifyDataSetChanged();
							}

						}else {
							// Any code other than 200 shows the server's error text and empties
							// both lists.
							ToastUtils.showShortToast(error);
                            ordinaryBean.clear();
                            toppingBeans.clear();
                            zixunAdapter.notifyDataSetChanged();
                            gonggaoAdapter.notifyDataSetChanged();

						}

					} catch (Exception e) {
						e.printStackTrace();
						zixunAdapter.notifyDataSetChanged();
						gonggaoAdapter.notifyDataSetChanged();
					}

				}, new ErrorConsumer() {
					// ErrorConsumer's own handling runs first; only the spinner is reset here, so
					// both lists keep what they showed before the failure.
					@Override
					public void accept(Throwable throwable) throws Exception {
						super.accept(throwable);
						xiaoxiRefresh.setRefreshing(false);

					}
				}));
	}


	@Override
	protected int setLayoutId() {
		return R.layout.fragment_announcement;
	}

	@Override
	public void onDestroyView() {
		// clear disposes the pending request but leaves the CompositeDisposable usable, so a
		// recreated view can add new requests to it.
		disposable.clear();
		super.onDestroyView();
	}

	@Override
	public void ItemOnclick(int position, int subPosition) {
		// position indexes toppingBeans, the list backing gonggaoAdapter; subPosition is not read.
		Log.e("公告",String.valueOf(position));
        String url = toppingBeans.get(position).getUrl();
        Log.e("公告Url",url);
		Intent intent = new Intent(mContext, Webview3Activity.class);
		intent.putExtra("title", "消息");
		intent.putExtra("url", url);
		startActivity(intent);
	}

	@Override
	public void ItemOnclick1(int position, int subPosition) {
		// Same as ItemOnclick but reads ordinaryBean, the list backing zixunAdapter.
		Log.e("咨询",String.valueOf(position));
        String url = ordinaryBean.get(position).getUrl();
		Log.e("咨询Url",url);
		Intent intent = new Intent(mContext, Webview3Activity.class);
		intent.putExtra("title", "消息");
		intent.putExtra("url", url);
		startActivity(intent);
	}

	@Override
	public void onRefresh() {
		// SwipeRefreshLayout has already shown its spinner by the time this runs; getlist turns it
		// off under the same conditions as for the first load.
		getlist();
	}
}
