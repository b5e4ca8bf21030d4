/*
 * Connects the home screen view to HomeFragmentModelImpl: each method asks the model for a stream,
 * subscribes, and passes the subscription to register. Banner and notice replies arrive as raw
 * bodies and are parsed here with org.json, while the message list arrives typed. In every case
 * code 200 sends the content to the view, and any other code shows the reply's error text as a
 * toast.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment;

import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    /**
     * Reused for every banner reply: it is cleared, refilled and handed to the view, so the view
     * holds this same instance across calls.
     */
    private List<String> list = new ArrayList<>();
    private HomeFragmentContract.Model mModel = new HomeFragmentModelImpl();

    @Override
    void getBanner(String province, String city, String area, String position) {
        // The four arguments become one JSON object, e.g. province "P" and city "C" serialize to
        // {"province":"P","city":"C",...}; key order in the output follows the HashMap, not the
        // order of these puts.
        HashMap params = new HashMap();
        params.put("province",province);
        params.put("city",city);
        params.put("area",area);
        params.put("position",position);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        register(mModel.getBanner(requestBody).subscribe(responseBody -> {
            try {
                JSONObject object = new JSONObject(responseBody.string());
                // getString and getInt throw if status, error or code is missing; the catch below
                // then swallows the exception, and only hideLoading runs.
                String status = object.getString("status");
                String error = object.getString("error");
                int code = object.getInt("code");
                if (code == 200) {
                    String content = object.getString("content");
                    // content must itself be a JSON object whose values are the banner strings;
                    // keys are logged and dropped, e.g. {"1":"a.jpg","2":"b.jpg"} yields the list
                    // [a.jpg, b.jpg] in key iteration order.
                    JSONObject jsonobject2 = new JSONObject(object.getString("content"));
                    Iterator iterator = jsonobject2.keys();
                    list.clear();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Log.e("key",key);
                        String value = jsonobject2.getString(key);
                        Log.e("vvv",value);
                        list.add(value);
                    }
                    mViewRef.get().bannerdata(list);
                    mViewRef.get().starBanner();

                } else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the try/catch so the loading state ends alike on success, on an error
            // code or on a parse failure.
            mViewRef.get().hideLoading();
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mViewRef.get().hideLoading();
            }
        }));
    }

    /*
    * 通知公告列表*/
    @Override
    void getNotice(Map<String, String> map) {
        // Unlike getBanner, this method shows loading itself, and both exits below hide it.
        mViewRef.get().showLoading();
        register(mModel.gethomeNotice(map).subscribe(responseBody -> {
            try {
                JSONObject object = new JSONObject(responseBody.string());
                String status = object.getString("status");
                String error = object.getString("error");
                int code = object.getInt("code");
                if (code == 200) {
                    String content = object.getString("content");
                    // The content string is forwarded unparsed; the view decides how to read it.
                    mViewRef.get().Noticedata(content);

                } else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewRef.get().hideLoading();
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mViewRef.get().hideLoading();
            }
        }));
    }

    @Override
    void getMessageList() {
        register(mModel.getMessage().subscribe(new Consumer<MessageListBean>() {
            @Override
            public void accept(MessageListBean messageListBean) throws Exception {
                // No loading indicator is shown or hidden for this request.
                if (messageListBean.getCode() == 200){
                    mViewRef.get().Messagedata(messageListBean.getContent());
                }else {
                    ToastUtils.showShortToast(messageListBean.getError());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }
}
