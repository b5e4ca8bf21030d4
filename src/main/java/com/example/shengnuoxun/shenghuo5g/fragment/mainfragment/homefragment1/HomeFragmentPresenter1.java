package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1;

import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runs the home screen's four loads. Each method subscribes to a model Observable, hands the
 * subscription to register, and on a response with code 200 forwards the content to the view in
 * mViewRef. Any other code shows the server's error text as a toast. Transport failures go to
 * ErrorConsumer. getNotice also shows and hides the loading indicator, and getShopList always
 * answers the view, including on failure.
 */
public class HomeFragmentPresenter1 extends HomeFragmentContract1.Presenter {
    private List<String> list = new ArrayList<>();
    /**
     * One model instance is created for each presenter and reused for all four requests.
     */
    private HomeFragmentContract1.Model mModel = new HomeFragmentModelImpl1();

    @Override//轮播
    void getBanner(String appId, String secret, String adsType, String tempid) {
        register(mModel.getBanner(appId, secret, adsType, tempid).subscribe(new Consumer<BannerList>() {
            @Override
            public void accept(BannerList bannerList) throws Exception {
                // Only code 200 counts as success; any other code, for example 500, shows getError
                // as a toast and the view receives nothing.
                if (bannerList.getCode() == 200) {
                    List<BannerList.ContentBean> lists = bannerList.getContent();
                    mViewRef.get().bannerdata(lists);
                    mViewRef.get().starBanner();
                } else {
                    ToastUtils.showShortToast(bannerList.getError());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }

    //最新公告
    @Override
    void getNotice(Map<String, String> map) {
        // Loading is shown before subscribing, so both the success and error paths below must hide
        // it.
        mViewRef.get().showLoading();
        register(mModel.gethomeNotice(map).subscribe(responseBody -> {
            try {
                // string() consumes the body. Any JSON problem, such as a missing key, throws and
                // is caught below, and then no notice is delivered.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // The value is discarded, but a body without a status key still throws here and
                // skips delivery.
                jsonObject.getString("status");
                // error is read before code is checked, so even a response with code 200 needs an
                // error key to reach Noticedata.
                String error = jsonObject.getString("error");
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    String content = jsonObject.getString("content");
                    mViewRef.get().Noticedata(content);
                } else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the try/catch so loading ends even when parsing fails.
            mViewRef.get().hideLoading();
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mViewRef.get().hideLoading();
            }
        }));
    }

    //消息列表
    @Override
    void getMessageList() {
        register(mModel.getMessage().subscribe(new Consumer<MessageListBean>() {
            @Override
            public void accept(MessageListBean respEntity) throws Exception {
                if (respEntity.getCode() == 200) {
                    mViewRef.get().Messagedata(respEntity.getContent());
                } else {
                    ToastUtils.showShortToast(respEntity.getError());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

            }
        }));
    }

    //商品列表
    @Override
    void getShopList(Map<String, String> map) {
        // The user id argument is always an empty string here.
        register(mModel.getProductLists(map, "").subscribe(new Consumer<ProductListsBean>() {
            @Override
            public void accept(ProductListsBean respEntity) throws Exception {
                if (respEntity.getCode() == 200) {
                    Log.e("商品列表", respEntity.getStatus());
                    // Success passes false together with the content.
                    mViewRef.get().refresh(respEntity.getContent(), false);
                } else {
                    ToastUtils.showShortToast(respEntity.getError());
                    // Non-200 responses and, below, network errors both send null with true, so
                    // the view can end a refresh without data.
                    mViewRef.get().refresh(null, true);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mViewRef.get().refresh(null, true);
            }
        }));
    }


}
