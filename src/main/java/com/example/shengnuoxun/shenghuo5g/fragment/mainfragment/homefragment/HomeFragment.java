/*
 * Builds the home tab: a top bar sized to the status bar, an image banner, a rotating line of
 * messages, a notice dialog, and buttons that open other screens. initData starts three presenter
 * requests, and the HomeFragmentContract.View callbacks below receive the data: bannerdata then
 * starBanner for the banner, Noticedata for the dialog, and Messagedata for the switcher. The
 * state they share is small: list holds banner entries between bannerdata and starBanner, and
 * messagelist holds the messages for SwitcherInit. Sharing to WeChat goes through a popup whose
 * choice selects the chat or timeline scene in setWX.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseTabLazyFrameFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.ui.CheckDoubleActivity;
import com.example.shengnuoxun.shenghuo5g.ui.ck.CkActivity;
import com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing.ShenqingActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.tuangoushangcheng.TuangoushangchengActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric.ElectricFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil.OilFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater.WaterFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homesearch.SearchActivity;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.Prompt1Dialog;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.TextSwitcherAnimation;
import com.example.shengnuoxun.shenghuo5g.utils.WebviewActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseTabLazyFrameFragment2<HomeFragmentContract.View, HomeFragmentPresenter> implements HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.jc)
	ImageView jc;
	@BindView(R.id.top_img)
	LinearLayout topImg;
	@BindView(R.id.city_xianshi)
	TextView cityXianshi;
    @BindView(R.id.switcher_text)
    TextSwitcher switcherText;

	private List<BannerBean.DataBean> dataBeans = new ArrayList<>();
    private List<MessageListBean.ContentBean> messagelist = new ArrayList<>();
	/**
	 * Banner entries, replaced as a whole by bannerdata and copied by starBanner.
	 */
	private List<String> list = new ArrayList<>();
	private int tv_TAG = 0;
	/**
	 * Base share flag: Star selects the chat scene in setWX and Star + 1 the timeline.
	 */
	private final int Star = 0;
	private Map<String, String> map = new HashMap<>();
	private PopupWindow mPopWindow;
	private int times;

	@Override
	protected HomeFragmentPresenter createPresenter() {
		return new HomeFragmentPresenter();
	}

	@Override
	protected void initData() {
		// Only getNotice receives these parameters here.
		map.put("token", Constants.getToken());
		map.put("version", Constants.getversion());
		map.put("appid", Constants.getmatchcode());
		map.put("platform", "android");

		jc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(mContext, CheckDoubleActivity.class));

			}
		});

		Log.e("定位city", String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")));
		Log.e("定位lng", String.valueOf(SPUtils.get(MyApplication.getInstance(), "lng", "")));
		Log.e("定位lat", String.valueOf(SPUtils.get(MyApplication.getInstance(), "lat", "")));
		// Each location value is read with "" as the default and turned into text with
		// String.valueOf; only the district is shown in cityXianshi, while all three go to
		// getBanner.
		String province1 = String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", ""));
		String city1 = String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", ""));
		String district1 = String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", ""));
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) topImg.getLayoutParams();
		// getDimension returns pixels as a float; adding the status bar height and casting
		// truncates, e.g. 63 + 131.25 = 194.25 becomes 194.
		linearParams.height = (int) (MyApplication.getStatusBarHeight() + getResources().getDimension(R.dimen.title_bar_height5));
		topImg.setLayoutParams(linearParams);
		cityXianshi.setText(district1);
		Log.e("banner_adress", province1 + " " + city1 + " " + district1);

		mPresenter.getBanner(province1, city1, district1, "1");
		mPresenter.getNotice(map);
        mPresenter.getMessageList();
	}

    /**
     * 初始化切换
     */
    private void SwitcherInit() {
        // This local list hides the banner field of the same name and holds only the message
        // texts, in messagelist order.
        final List<String> list = new ArrayList<>();
         for (int i=0;i<messagelist.size();i++){
             list.add(messagelist.get(i).getContent());
         }
        // setFactory creates both child TextViews of the switcher at once, and a ViewSwitcher
        // takes at most two, so SwitcherInit must run at most once per created view.
        switcherText.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                lp.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(lp);
                tv.setTextSize(12);
                tv.setTextColor(getResources().getColor(R.color.mBlack_100));
                return tv;
            }
        });
        TextSwitcherAnimation animation = new TextSwitcherAnimation(switcherText, list);
        animation.create();

    }

	@Override
	public void bannerdata(List<String> list) {
		// Only stores the entries; the banner shows them when starBanner runs, so bannerdata has
		// to come first.
		this.list = list;

	}

	@Override
	public void starBanner() {
		// Raw copy of the entries; when list is empty the banner is still configured and started,
		// with no images.
		List list1 = new ArrayList();
		list1.clear();
		if (list.size() == 0) {
			Log.e("bannner", "Banner为空");
		} else {
			for (int i = 0; i < list.size(); i++) {
				list1.add(list.get(i));
			}
		}
		banner.setImageLoader(new GlideImageLoader());
		// Each image stays for 2000 ms before the banner moves on.
		banner.setDelayTime(2000);
		banner.setImages(list1);
		banner.start();
	}

	@Override
	public void Noticedata(String content) {
		// isEmpty is true for both null and "", so no dialog opens in either case; the dialog gets
		// an empty title.
		if (!TextUtils.isEmpty(content)) {
			new Prompt1Dialog(mContext).setDialog("", content);
		}
	}

    @Override
    public void Messagedata(List<MessageListBean.ContentBean> content) {
       // Keeps the caller's list object and builds the switcher from it immediately.
       messagelist = content;
       //初始化公告
        SwitcherInit();
    }

	@Override
	public void onRefresh() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_home;
	}

	@OnClick({R.id.sousuo_img, R.id.sousuo_but, R.id.search_go, R.id.fee_phone, R.id.fee_oil, R.id.fee_electric, R.id.fee_water, R.id.qichebaoyang, R.id.youhuichexian, R.id.youzhandaohang, R.id.youhuixiche, R.id.qicheshangcheng, R.id.chaxunweizhang, R.id.hezuoshangjia, R.id.tuangoushangcheng, R.id.daili_but, R.id.chuangke_but, R.id.fenxiang_but})
	public void onViewClicked(View view) {
		// Several ids lead to the same screen, e.g. all three search ids open SearchActivity; a
		// bound id with no case here does nothing.
		switch (view.getId()) {
			case R.id.fenxiang_but:
				{
					// The invite URL joins BASE_URL, the path and the phone number from
					// Constants.getUtel by plain concatenation, with no URL encoding, and opens in
					// WebviewActivity with an empty title.
					String cat = Constants.BASE_URL + "h5/outsideLogin?phone="+Constants.getUtel()+"&level=0&agentNo=YOUR_AGENT_NO";
					Log.e("content",cat);
					Intent intent = new Intent(mContext, WebviewActivity.class);
					intent.putExtra("title", "");
					intent.putExtra("url", cat);
					startActivity(intent);
				}
				break;
			case R.id.chuangke_but:
				startActivity(new Intent(mContext, CkActivity.class));

				break;
			case R.id.tuangoushangcheng:
				startActivity(new Intent(mContext, TuangoushangchengActivity.class));
				break;
			//搜索
			case R.id.search_go:
				startActivity(new Intent(mContext, SearchActivity.class));
				break;
			case R.id.sousuo_but:
				startActivity(new Intent(mContext, SearchActivity.class));
				break;
			case R.id.sousuo_img:
				startActivity(new Intent(mContext, SearchActivity.class));
				break;
			case R.id.fee_phone:
				startActivity(new Intent(mContext, PhoneFeeActivity.class));
				break;
			case R.id.fee_electric:
				startActivity(new Intent(mContext, ElectricFeeActivity.class));
				break;
			case R.id.fee_water:

				startActivity(new Intent(mContext, WaterFeeActivity.class));
				break;
			case R.id.fee_oil:
				startActivity(new Intent(mContext, OilFeeActivity.class));
				break;
			case R.id.daili_but:
				startActivity(new Intent(mContext, ShenqingActivity.class));
				break;

		}
	}


	/**
	 * Shows a full-screen popup with three choices; each one dismisses it through
	 * setPopWindowDismiss, and the two share choices call setWX first.
	 */
	private void showPopupWindow() {
		// 加载popupWindow的布局文件
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);
		mPopWindow = new PopupWindow(contentView);
		mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置弹出窗体动画效果
		mPopWindow.setAnimationStyle(R.style.mystyle);
		TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
		TextView tv_friends = contentView.findViewById(R.id.tv_friends);
		TextView tv_cancel = contentView.findViewById(R.id.tv_Cancel);

		tv_weChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Star is 0, the chat scene in setWX.
				setWX(Star);
				setPopWindowDismiss();
			}
		});

		tv_friends.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Star + 1 is 1, the timeline scene in setWX.
				setWX(Star + 1);
				setPopWindowDismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setPopWindowDismiss();
			}
		});
		View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);
		mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

	}

	private void setPopWindowDismiss() {
		// The null check and the reset turn a second dismiss into a no-op; mPopWindow stays null
		// until showPopupWindow builds a new one.
		if (null != mPopWindow) {
			mPopWindow.dismiss();
			mPopWindow = null;
		}
	}

	//分享
	private void setWX(int flag) {

		// The shared page carries the fixed download link, a title, a description and a thumbnail
		// decoded from an app image.
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = "http://www.app-vendor.example/Weixin/Down/down";
		//用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "5G生活";
		msg.description = "我的邀请：\n5G生活";
		Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect; the encoded bytes become
		// thumbData.
		thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
		msg.thumbData = baos.toByteArray();

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "web";
		req.message = msg;

		// flag 0 selects the chat scene and 1 the timeline; any other value leaves scene as the
		// request was constructed.
		if (flag == 0) {
			//聊天界面    WXSceneSession
			req.scene = SendMessageToWX.Req.WXSceneSession;
		} else if (flag == 1) {
			//朋友圈  WXSceneTimeline
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		// The request goes out through the api object kept in MyApplication.
		MyApplication.api.sendReq(req);//调用微信终端去分享

	}


}
