/*
 * Drives a shopping-cart screen: it loads cart rows from the model into string maps, tracks which
 * rows are checked, and turns the checked rows into an order request. cartlist fills mCartList and
 * passes it to the view; AllTheSelected and updateChecked set each row's "id" to "1" or "0" and
 * keep mCheckedCartList in step, and priceContro1 and isCheckedAll read that state. toPay builds
 * the order from the checked rows and either orders at once with the stored address id or first
 * fetches the address list through getAdressLists to find the default one. Deleting items reloads
 * the list through cartlist, and every subscription is handed to register.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.entity.CartListBean;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.ProductKEyBean;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ShoppingCartPresenter extends ShoppingCartContract.Presenter {
    private ShoppingCartContract.Model mModel = new ShoppingCartModelImpl();
    /**
     * Reused on each delete to reload the list; the same four keys are overwritten every time, so
     * the map never grows.
     */
    private Map<String, String> mapssss = new HashMap<>();//获取购物车列表用
    private Map<String, String> mapssss1 = new HashMap<>();//下订单用
    private Map<String, String> mapssss2 = new HashMap<>();//下订单用
    private Map<String, String> mapssss3 = new HashMap<>();//获取默认地址用

    //选中时id=1
    private List<HashMap<String, String>> mCartList = new ArrayList<>();
    /**
     * Holds the same HashMap instances as mCartList rather than copies, so a change to a row's
     * "id" made through one list is seen through the other.
     */
    public List<HashMap<String, String>> mCheckedCartList = new ArrayList<>();
    public List<HashMap<String, String>> getCartList() {
        return mCartList;
    }

    /**
     * Replaces the reference; a later cartlist call clears and refills whichever list was set
     * here.
     */
    public void setCartList(List<HashMap<String, String>> mCartList) {
        this.mCartList = mCartList;
    }
    /**
     * Replaces the list that AllTheSelected, updateChecked, priceContro1 and isCheckedAll work on.
     */
    public void setmCheckedCartList(List<HashMap<String, String>> mCheckedCartList) {
        this.mCheckedCartList = mCheckedCartList;
    }



    /**
     * On code 200 this rebuilds every row as an unchecked map with coupon id "0" and then calls
     * refresh(list, false); failures call refresh(null, true) instead.
     */
    @Override
    void cartlist(Map<String, String> map) {
        Disposable subscribe = mModel._getCartList(map)
                .subscribe(new Consumer<CartListBean>() {
                    @Override
                    public void accept(CartListBean bean) throws Exception {

                        if (bean.getCode() == 200) {
                            Log.e("购物车列表", bean.getStatus());
                            List<CartListBean.ContentBean> content = bean.getContent();
                            // Cleared before refilling so that repeated loads replace the rows
                            // rather than append to them.
                            mCartList.clear();
                            for (int i = 0; i < content.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("id", "0");
                                map.put("name", content.get(i).getP_title());//产品名称
                                // Built from the row index, not from server data: i + 20 is added
                                // first and then joined to the text, so row 0 gets "20码" and row 3
                                // gets "23码".
                                map.put("type", i + 20 + "码");//产品型号
                                map.put("price", String.valueOf(content.get(i).getP_price()));//产品价格
                                map.put("count", String.valueOf(content.get(i).getCount()));//购买数量
                                map.put("pid", String.valueOf(content.get(i).getP_id()));//产品pid
                                map.put("pic", String.valueOf(content.get(i).getP_pic()));//图片
                                map.put("size", String.valueOf(content.get(i).getSize()));
                                map.put("time", String.valueOf(content.get(i).getTime()));
                                map.put("pgn_id", "0");//优惠卷id
                                mCartList.add(map);
                            }

                            // The second argument is false only on this success path; each failure
                            // path passes null with true.
                            mViewRef.get().refresh(mCartList, false);

                        } else {
                            ToastUtils.showShortToast(bean.getError());
                            mViewRef.get().refresh(null, true);

                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ErrorConsumer's own handling runs first, then the view is told that
                        // loading failed.
                        super.accept(throwable);
                        mViewRef.get().refresh(null, true);

                    }
                });


        register(subscribe);

    }

    @Override
    void updCartlist(Map<String, String> map, String num, String pid) {
        // Adds the common request fields directly into the caller's map before sending num and
        // pid; success is only logged, so the view is not refreshed here.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        Disposable subscribe = mModel._updCartList(map, num, pid)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        JSONObject jsonObject = null;
                        try {
                            // body.string() consumes the response, so it is read once. If "error"
                            // is missing, getString throws, and the catch below swallows it even
                            // when code is 200.
                            jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            String error = jsonObject.getString("error");
                            if (code==200){
                                Log.e("修改",status);

                            }else{
                                ToastUtils.showShortToast(error);
                            }






                        } catch (Exception e) {
                            // Any parse failure is only printed; the user sees nothing.
                            e.printStackTrace();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        register(subscribe);
    }
    @Override
    public void delCartlist(Map<String, String> map, DelCartBody delCartBody) {
        Gson gson = new Gson();
        String json = gson.toJson(delCartBody);
        FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // On code 200 the cart is reloaded through cartlist with freshly filled common fields;
        // other codes show the server's error; transport errors clear the view with refresh(null,
        // true).
        Disposable subscribe = mModel._delCartList(map,delCartBody)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            String error = jsonObject.getString("error");
                            if (code==200){
                                mapssss.put("token", Constants.getToken());
                                mapssss.put("version", Constants.getversion());
                                mapssss.put("appid", Constants.getmatchcode());
                                mapssss.put("platform", "android");
                                cartlist(mapssss);//获取购物车列表

                            }else{
                                ToastUtils.showShortToast(error);
                            }






                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mViewRef.get().refresh(null, true);
                    }
                });

        register(subscribe);
    }

    @Override
    void orDer(Map<String, String> map, Productbean productbean) {
        // On success the order number is passed to the view's refresh1; all failures show a toast
        // or reach ErrorConsumer.
        Disposable subscribe = mModel.order(map, productbean)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            String error = jsonObject.getString("error");
                            if (code==200){
                                Log.e("下单",status);
                                // org.json's getString returns a nested object's JSON text, which
                                // is why it can be parsed again to reach order_num.
                                String s = jsonObject.getString("content");
                                JSONObject js1 = new JSONObject(s);
                                String order_num = js1.getString("order_num");
                                mViewRef.get().refresh1(order_num);
                            }else{
                                ToastUtils.showShortToast(error);
                            }






                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // An order transport error reports through the same refresh(null, true)
                        // path that list loading uses.
                        mViewRef.get().refresh(null,true);
                    }
                });

        register(subscribe);
    }






    //全选
    public void AllTheSelected(Boolean allTheSelected) {
        // Clearing first keeps the checked list free of duplicates: selecting all on 3 rows leaves
        // exactly 3 entries, each marked "1", and deselecting leaves it empty.
        mCheckedCartList.clear();
        for (int i = 0; i < getCartList().size(); i++) {

            HashMap<String, String> bean = getCartList().get(i);
            bean.put("id", allTheSelected ? "1" : "0");
            if (allTheSelected)
                mCheckedCartList.add(bean);
        }

    }

    //提交订单
    public void toPay() {


        //非空验证
        if (mCheckedCartList.size() == 0) {
            // With nothing checked, no request is built and no network call is made.
            Toast.makeText(MyApplication.getInstance(), "请选择要付款的商品~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each checked row becomes one ProductKEyBean carrying its pid, count and coupon id as
        // strings, collected into the bean's ps list.
        Productbean productbean = new Productbean();
        List<ProductKEyBean> list = new ArrayList<>();
        for (int i = 0; i < mCheckedCartList.size(); i++) {
            ProductKEyBean bean = new ProductKEyBean();
            bean.setPid(mCheckedCartList.get(i).get("pid"));
            bean.setNum(mCheckedCartList.get(i).get("count"));
            bean.setPgn_id(mCheckedCartList.get(i).get("pgn_id"));
            list.add(bean);
        }


        productbean.setPs(list);
        // With no stored address id, ordering waits on the address lookup; otherwise the stored id
        // is parsed with Integer.parseInt, which throws on non-numeric text.
        if (TextUtils.isEmpty(Constants.getUadressId())) {//如果为空就获取默认地址
            //获取地址
            mapssss3.put("token", Constants.getToken());
            mapssss3.put("version", Constants.getversion());
            mapssss3.put("appid", Constants.getmatchcode());
            mapssss3.put("platform", "android");
            getAdressLists(mapssss3, productbean);

        } else {
            Log.e("获取地址", "ok");
            Log.e("地址id", Constants.getUadressId());
            productbean.setAid(Integer.parseInt(Constants.getUadressId()));
            productbean.setIs_cart(1);
            Log.e("订单obj", productbean.toString()
                    + "        "
                    + productbean.toString().length());

            // mapssss1 is shared with payOrder; both overwrite the same four keys before ordering.
            mapssss1.put("token", Constants.getToken());
            mapssss1.put("version", Constants.getversion());
            mapssss1.put("appid", Constants.getmatchcode());
            mapssss1.put("platform", "android");
            orDer(mapssss1, productbean);
        }


    }



    /**
     * Builds the same product list as toPay but takes the address id directly and has no
     * empty-selection check, so with nothing checked it sends an empty ps list.
     */
    public void payOrder(int arId) {
        Productbean productbean = new Productbean();
        List<ProductKEyBean> list = new ArrayList<>();
        for (int i = 0; i < mCheckedCartList.size(); i++) {
            ProductKEyBean bean = new ProductKEyBean();
            bean.setPid(mCheckedCartList.get(i).get("pid"));
            bean.setNum(mCheckedCartList.get(i).get("count"));
            bean.setPgn_id(mCheckedCartList.get(i).get("pgn_id"));
            list.add(bean);
        }
        productbean.setPs(list);
        productbean.setAid(arId);
        productbean.setIs_cart(1);

        mapssss1.put("token", Constants.getToken());
        mapssss1.put("version", Constants.getversion());
        mapssss1.put("appid", Constants.getmatchcode());
        mapssss1.put("platform", "android");
        orDer(mapssss1, productbean);
    }



    //判断是否设置默认收货地址
    public void getAdressLists(Map<String, String> map, Productbean productbean) {

        Disposable subscribe = Networks.getInstance().getApi().getAdressLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean bean) throws Exception {
                        // A non-200 address response is ignored without any message.
                        if (bean.getCode() == 200) {
                            int ar_id = 0;
                            List<AddressBean.ContentBean> contents = bean.getContent();
                            // With no addresses the loop below never runs and found stays false,
                            // so only this toast shows; the second toast needs at least one
                            // address.
                            if(contents.size()==0){
                                ToastUtils.showShortToast("请添加默认收货地址！");
                            }
                            boolean found = false;
                            // The first address marked default wins and break stops the search, so
                            // defaults at indexes 1 and 3 order only with index 1.
                            for (int i = 0; i < contents.size(); i++) {
                                if (contents.get(i).getAr_is_default() == 1) {
                                    ar_id = contents.get(i).getAr_id();
                                    Log.e("ar_id", String.valueOf(ar_id));
                                    productbean.setAid(ar_id);
                                    productbean.setIs_cart(1);
                                    mapssss2.put("token", Constants.getToken());
                                    mapssss2.put("version", Constants.getversion());
                                    mapssss2.put("appid", Constants.getmatchcode());
                                    mapssss2.put("platform", "android");
                                    //下订单
                                    orDer(mapssss2, productbean);
                                    found = true;
                                    break;
                                }
                            }
                            // 有地址但没有默认地址时提示
                            if (!found && contents.size() > 0) {
                                // Addresses exist but none is marked default, so no order is
                                // placed.
                                ToastUtils.showShortToast("请设置你的默认收货地址");
                            }


                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        register(subscribe);
    }



    /**
     * Toggles one row; a position outside the cart list throws IndexOutOfBoundsException.
     */
    public void updateChecked(int position) {
        HashMap<String, String> bean = getCartList().get(position);
        if (bean.get("id").equals("0")) {
            bean.put("id", "1");
            mCheckedCartList.add(bean);
        } else {
            bean.put("id", "0");
            // List.remove matches by map equality, so it removes the first checked entry whose
            // keys and values all match this row.
            mCheckedCartList.remove(bean);
        }

    }


    /**
     * Sums quantity and quantity times price over the checked rows, then divides the total by 100.
     * For rows (count "2", price "150") and (count "1", price "300") it returns Pair(3, 6.0); with
     * no checked rows it returns Pair(0, 0.0).
     */
    public Pair priceContro1() {

        int count = 0;
        double price = 0;
        if (mCheckedCartList.size() > 0) {
            for (int i = 0; i < mCheckedCartList.size(); i++) {
                // Only entries still marked "1" are counted, so a row left in the checked list
                // after its "id" went back to "0" adds nothing.
                if (mCheckedCartList.get(i).get("id").equals("1")) { // 处于选中状态
                    // Integer.valueOf throws NumberFormatException if a stored count is not a
                    // whole number.
                    count += Integer.valueOf(mCheckedCartList.get(i).get("count"));
                    price += Integer.valueOf(mCheckedCartList.get(i).get("count"))
                            * Double.valueOf(mCheckedCartList.get(i).get("price"));

                }
            }

        }
        return new Pair(count, price / 100);


    }
    public boolean isCheckedAll() {
        // Compares sizes only, so an empty cart is never "all checked"; for example, 2 checked out
        // of 2 rows gives true.
        return mCheckedCartList.size() > 0 && mCheckedCartList.size() == mCartList.size();

    }
}
