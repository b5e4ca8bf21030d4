/*
 * Declares the three roles of the home screen's model-view-presenter split. The model returns
 * RxJava streams for a banner request with a JSON body, a notice request built from a string map,
 * and a message list already mapped to MessageListBean. The presenter turns these into calls on
 * the view.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface HomeFragmentContract {
    interface Model extends BaseModel{
        Observable<ResponseBody> getBanner(RequestBody content);

        Observable<ResponseBody> gethomeNotice(Map<String,String> map);

        Observable<MessageListBean> getMessage();
    }

    /**
     * Callbacks the presenter invokes with parsed results; the presenter calls starBanner right
     * after bannerdata.
     */
    interface View extends BaseView{
        void starBanner();

        void bannerdata(List<String> banners);

        void Noticedata(String noticedata);

        void Messagedata(List<MessageListBean.ContentBean> message);
    }
    abstract class Presenter extends BasePresenter<HomeFragmentContract.View>{
        //banner图
        abstract void getBanner(String province, String city, String area, String position);

        //通知公告列表
        abstract void getNotice(Map<String, String> map);

        abstract void getMessageList();
    }

}
