/*
 * Loads product details and adds products to the cart for DetailActivity. Each request comes from
 * DetailModelImpl and its subscription is handed to register from the base presenter. Both
 * handlers parse the body as JSON and treat "code" 200 as success: a successful detail call passes
 * the parsed product to showBannerList, and any other code toasts the server's "error" text. JSON
 * or parsing failures are caught and toasted with the exception message, while stream errors go to
 * ErrorConsumer.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailPresenter extends DetailContract.Presenter {
    private DetailContract.Model mModel;
    /**
     * Collects the p_pics URLs from the detail response; it is passed to the view as the same list
     * object.
     */
    private List<String> list = new ArrayList<>();

    public DetailPresenter() {
        // The model is created here rather than passed in, so every presenter talks to
        // DetailModelImpl.
        mModel = new DetailModelImpl();
    }

    @Override
    void productDetail(Map<String, String> map, String pid) {
        register(mModel._showProductDetail(map, pid).subscribe(responseBody -> {
            try {
                // "status" and "error" are optional, so a response missing either key still
                // reaches the code check.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                int code = jsonObject.getInt("code");
                String message = jsonObject.optString("status");
                String error = jsonObject.optString("error");
                Log.e("详情", message);
                if (code == 200) {
                    // getString turns a nested object into its JSON text, so re-parsing works
                    // whether "content" comes as an object or as a JSON-encoded string.
                    String content = jsonObject.getString("content");
                    JSONObject jsonObject1 = new JSONObject(content);
                    int p_id = jsonObject1.getInt("p_id");
                    String p_title = jsonObject1.getString("p_title");
                    String p_descrip = jsonObject1.getString("p_descrip");
                    String p_pic = jsonObject1.getString("p_pic");
                    // A missing p_pics array throws here and ends up in the catch below, so
                    // showBannerList is not called.
                    JSONArray jsonArray = jsonObject1.getJSONArray("p_pics");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String imgurl = jsonArray.getString(i);
                        Log.e("图片url", imgurl);
                        list.add(imgurl);
                    }

                    // Runs only after every field above has parsed; a missing p_id, p_title,
                    // p_descrip or p_pic skips it.
                    mViewRef.get().showBannerList(p_id,p_title,p_pic,p_descrip,list);

                } else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                ToastUtils.showShortToast(String.valueOf(e.getMessage()));
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }

    @Override
    void _addCard(Map<String, String> map, String productId,String productCount) {
        // For id "12" and count "1" this becomes {"product_id":"12","count":"1"}; both values stay
        // strings in the JSON.
        Map<String, String> productIds = new HashMap<>();
        productIds.put("product_id",productId);
        productIds.put("count",productCount);
        Gson gson = new Gson();
        String strEntity = gson.toJson(productIds);
        // FormBody.create is the static create inherited from RequestBody, so this is a JSON body
        // and not a form encoding.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),strEntity);

        register(mModel._addcard(map,body).subscribe(responseBody -> {
            try {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                int code = jsonObject.getInt("code");
                String message = jsonObject.optString("status");
                String error = jsonObject.optString("error");
                Log.e("加入购物车", message);
                if (code == 200) {
                    // Success only shows a fixed message; the screen's count and cart state are
                    // not changed.
                    ToastUtils.showShortToast("添加成功，在购物车等你呀亲！");

                }else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortToast(String.valueOf(e.getMessage()));
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }
}
