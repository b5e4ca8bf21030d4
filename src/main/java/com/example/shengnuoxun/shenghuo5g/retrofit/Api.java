/*
 * Declares the app's HTTP endpoints for Retrofit, turning each method into a request whose
 * Observable sends it only when subscribed. Many paths appear twice: one variant spells out
 * form-encoded @Field values, and the other takes a caller-built RequestBody for the same path so
 * the caller picks content and media type. Most calls take their headers as a caller-assembled
 * map, while a few under normal/ take none. Methods typed with an entity class rely on the
 * converter registered on the Retrofit instance. ResponseBody returns hand back the raw payload
 * for the caller to read and close.
 */
package com.example.shengnuoxun.shenghuo5g.retrofit;

import com.example.shengnuoxun.shenghuo5g.adapter.CkcenterBean;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean1;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean2;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.entity.BankListBean;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.CartListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ChongzhiInfoBean;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.DingdanListBean;
import com.example.shengnuoxun.shenghuo5g.entity.GerenCenterBean;
import com.example.shengnuoxun.shenghuo5g.entity.LoginBean;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.MyBonusBean;
import com.example.shengnuoxun.shenghuo5g.entity.OilCardListBean;
import com.example.shengnuoxun.shenghuo5g.entity.OneShopShouyiBean;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.entity.OrderSubmitBean;
import com.example.shengnuoxun.shenghuo5g.entity.PartnerBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsAllBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjianhuiListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShopCountMoney;
import com.example.shengnuoxun.shenghuo5g.entity.ShopListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShopTixianBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShopTypeBean;
import com.example.shengnuoxun.shenghuo5g.entity.TeamBean;
import com.example.shengnuoxun.shenghuo5g.update.CheckUpdateEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation at runtime. Calling a method only prepares the
 * request: nothing goes over the network until the Observable is subscribed, and each new
 * subscription issues a fresh call.
 */
public interface Api {


    @FormUrlEncoded
    @POST("normal/rsms")
    Observable<ResponseBody> sendSMS(@Field("tel") String tel);

    /**
     * The body goes out unchanged, with whatever media type the caller gave the RequestBody. No
     * headers are attached per call.
     */
    @POST("normal/rsms")
    Observable<ResponseBody> sendSMS1(@Body RequestBody body);

    /**
     * Sends uid and content as two form fields and returns the raw reply.
     */
    @FormUrlEncoded
    @POST("test/push")
    Observable<ResponseBody> jPush(@Field("uid") String uid, @Field("content") String content);

    @POST("normal/appVersion")
    Observable<ResponseBody> appVersion(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The same path as appVersion, decoded straight into CheckUpdateEntity. A reply the converter
     * cannot map reaches the subscriber's onError instead of onNext.
     */
    @FormUrlEncoded
    @POST("normal/appVersion")
    Observable<CheckUpdateEntity> appVersion1(@Field("version") String version, @Field("platform") String platform);

    /**
     * The argument goes out under the query key title, whatever the parameter is called. For
     * example, getShopList(h, "12") requests normal/productLists?title=12, and a null value drops
     * the parameter.
     */
    @GET("normal/productLists")  //商品列表
    Observable<ProductListsBean> getShopList(@HeaderMap Map<String, String> headers,
                                             @Query("title") String category_id);

    /**
     * pid travels as a query parameter, and the detail comes back unparsed as a raw body.
     */
    @GET("normal/productDetail")  //商品详情
    Observable<ResponseBody> shopDetail(@HeaderMap Map<String, String> headers, @Query("pid") String pid);

    /**
     * Authenticates with a single header named token instead of a map. A null token leaves the
     * header out. Each region part is a separate form field.
     */
    @FormUrlEncoded
    @POST("normal/advList")
        //banner
    Observable<BannerBean> user_banner(@Header("token") String token, @Field("province") String province, @Field("city") String city, @Field("area") String area);

    /**
     * Same path as user_banner, but with no headers at all and only the caller's prepared body.
     */
    @POST("normal/advList")
        //banner
    Observable<ResponseBody> user_banner1(@Body RequestBody body);

    /**
     * A GET with headers only and no parameters.
     */
    @GET("normal/homeNotice")
    Observable<ResponseBody> homeNotice(@HeaderMap Map<String,String> headers);

    /**
     * Each region part becomes its own query parameter, and any null one is omitted from the URL.
     */
    @GET("normal/area")
    Observable<ResponseBody> getLocId(@Query("province") String province, @Query("city") String city, @Query("area") String area);

    /**
     * Reaches advList by GET rather than POST, adds a position parameter, and decodes the reply
     * into BannerList rather than BannerBean.
     */
    @GET("normal/advList")
    Observable<BannerList> user_banner2(@Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("position") String position);

    /**
     * pid is a primitive, so it is always present and rendered in decimal; getPLoc(0) requests
     * normal/getRegion?pid=0.
     */
    @GET("normal/getRegion")
    Observable<ResponseBody> getPLoc(@Query("pid") int pid);

    /**
     * Takes no parameters or headers and returns the agreement text raw.
     */
    @GET("normal/ckAgreement")  //创客协议
    Observable<ResponseBody> cKxieyi();

    /**
     * Like cKxieyi, a bare GET with no parameters or headers.
     */
    @GET("normal/regAgreement")  //注册协议
    Observable<ResponseBody> xieyi();

    /**
     * Sends six form fields. Any null value is dropped, so the server sees only the fields that
     * were provided.
     */
    @FormUrlEncoded
    @POST("normal/register")
    Observable<ResponseBody> _register(@Field("tel") String tel, @Field("top") String top, @Field("code") String code, @Field("province") String province, @Field("city") String city, @Field("area") String area);

    /**
     * Same register path, with the caller supplying the whole body.
     */
    @POST("normal/register")
    Observable<ResponseBody> _register1(@Body RequestBody body);

    /**
     * Sends only name and pwd, with no header map.
     */
    @FormUrlEncoded
    @POST("normal/login")
    Observable<LoginBean> _login(@Field("name") String name, @Field("pwd") String pwd);

    /**
     * The argument named token is sent as the form field machine_code, not as a header. The reply
     * is decoded into LoginBean.
     */
    @FormUrlEncoded
    @POST("normal/login")
    Observable<LoginBean> _login1(@HeaderMap Map<String,String> headers,@Field("machine_code") String token,@Field("name") String name, @Field("code") String code);

    /**
     * Builds the same request as _login1 but returns the raw body, leaving the caller to parse the
     * reply.
     */
    @FormUrlEncoded
    @POST("normal/login")
    Observable<ResponseBody> _login2(@HeaderMap Map<String,String> headers,@Field("machine_code") String token,@Field("name") String name, @Field("code") String code);

    /**
     * Same login path, with a caller-built body alongside the header map.
     */
    @POST("normal/login")
    Observable<ResponseBody> _login3(@HeaderMap Map<String,String> headers,@Body RequestBody body);


    /**
     * An authenticated GET whose reply is decoded into GerenCenterBean.
     */
    @GET("api/user/personalCenter")
    Observable<GerenCenterBean> _gerencenter(@HeaderMap Map<String, String> headers);

    /**
     * Sends tel, pwd and code without any header map.
     */
    @FormUrlEncoded
    @POST("normal/forgetPassword")
    Observable<ResponseBody> findPwd(@Field("tel") String tel, @Field("pwd") String pwd, @Field("code") String code);

    /**
     * Sends the card and its type as form fields.
     */
    @FormUrlEncoded
    @POST("api/user/bindOilCard")
    Observable<ResponseBody> bindOil(@HeaderMap Map<String, String> headers, @Field("card") String card, @Field("type") String type);

    /**
     * Body-based counterpart of bindOil for the same path.
     */
    @POST("api/user/bindOilCard")
    Observable<ResponseBody> bindOil1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Binds the value under the field name account.
     */
    @FormUrlEncoded
    @POST("api/user/bindWaterAccount")
    Observable<ResponseBody> bindWater(@HeaderMap Map<String, String> headers, @Field("account") String account);

    /**
     * Same path as bindWater, with a caller-built body.
     */
    @POST("api/user/bindWaterAccount")
    Observable<ResponseBody> bindWater1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as bindWater but a different path, again with a single account field.
     */
    @FormUrlEncoded
    @POST("api/user/bindEleAccount")
    Observable<ResponseBody> bindElc(@HeaderMap Map<String, String> headers, @Field("account") String account);

    /**
     * Body-based counterpart of bindElc.
     */
    @POST("api/user/bindEleAccount")
    Observable<ResponseBody> bindElc1(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Uses POST with a type field to fetch a list, decoded into AccountBean2.
     */
    @FormUrlEncoded
    @POST("api/user/bindOilCardLists")
    Observable<AccountBean2> getOilLists(@HeaderMap Map<String, String> headers, @Field("type") String type);

    /**
     * Same path and result type as getOilLists, but the caller encodes type in the body.
     */
    @POST("api/user/bindOilCardLists")
    Observable<AccountBean2> getOilLists1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Electricity and water lists share the AccountBean result type.
     */
    @GET("api/user/bindEleAccountLists")
    Observable<AccountBean> getEleLists(@HeaderMap Map<String, String> headers);

    /**
     * Same result type as getEleLists, from a different path.
     */
    @GET("api/user/bindWaterAccountLists")
    Observable<AccountBean> getWaterLists(@HeaderMap Map<String, String> headers);


    //取消油卡绑定
    @FormUrlEncoded
    @POST("api/user/unbindOilCard")
    Observable<ResponseBody> deloil(@HeaderMap Map<String, String> headers, @Field("oil_card_id") String address_id);

    /**
     * Same unbind path as the form variant above, which sends the card id under the key
     * oil_card_id.
     */
    @POST("api/user/unbindOilCard")
    Observable<ResponseBody> deloil1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Sends tel and status as form fields.
     */
    @FormUrlEncoded
    @POST("api/user/bindTel")
    Observable<ResponseBody> bindTel(@HeaderMap Map<String, String> headers, @Field("tel") String tel, @Field("status") String status);

    /**
     * Body-based counterpart of bindTel.
     */
    @POST("api/user/bindTel")
    Observable<ResponseBody> bindTel1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    //取消手机充值卡绑定
    @FormUrlEncoded
    @POST("api/user/unbindTel")
    Observable<ResponseBody> delphone(@HeaderMap Map<String, String> headers, @Field("phone_id") String phone_id);

    /**
     * Same path as delphone, whose form variant sends phone_id.
     */
    @POST("api/user/unbindTel")
    Observable<ResponseBody> delphone1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * An authenticated GET decoded into AccountBean1.
     */
    @GET("api/user/bindTelLists")
    Observable<AccountBean1> getPhonesLists1(@HeaderMap Map<String, String> headers);//绑定的手机账户列表

    /**
     * Uses a relative path, so it resolves under the base URL's path.
     */
    @GET("api/user/info")
    Observable<ResponseBody> getMyInfo(@HeaderMap Map<String, String> headers);  //我的信息

    /**
     * The leading slash resolves against the host root instead of the base URL's path. With a base
     * ending in /app/, getMyInfo reaches /app/api/user/info while this method reaches
     * /api/user/info; they coincide only when the base has no path.
     */
    @GET("/api/user/info")
    Observable<ResponseBody> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * Any of the four fields passed as null is omitted from the form, so only the supplied fields
     * are sent.
     */
    @FormUrlEncoded
    @POST("api/user/updateInfo")
    Observable<ResponseBody> updmyinfo(@HeaderMap Map<String, String> headers, @Field("u_headpic") String u_headpic, @Field("u_sex") String u_sex,
                                       @Field("u_birthday") String u_birthday, @Field("u_name") String u_name);

    /**
     * Same update path with a caller-built body.
     */
    @POST("api/user/updateInfo")
    Observable<ResponseBody> updmyinfo1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same path as mycK, authenticated with the header map and decoded into CkcenterBean.
     */
    @GET("api/user/myCk")
    Observable<CkcenterBean> mycK1(@HeaderMap Map<String, String> headers);  //我的创客中心

    /**
     * A POST with no body parameter. Retrofit still sends an empty request body because POST
     * requires one.
     */
    @POST("api/user/regCk")
        //申请创客
    Observable<ResponseBody> regCk(@HeaderMap Map<String, String> headers);

    /**
     * Same path as regCk, but with caller content in the body.
     */
    @POST("api/user/regCk")
        //申请创客
    Observable<ResponseBody> regCk1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Sends its argument as the single header token and returns the raw reply. A null argument
     * omits the header.
     */
    @GET("api/user/myCk")
    Observable<ResponseBody> mycK(@Header("token") String children);

    /**
     * An authenticated GET with no parameters, returning a raw body.
     */
    @GET("api/user/agencyCenter")
    Observable<ResponseBody> dailicenter(@HeaderMap Map<String, String> headers);

    /**
     * Six form fields. A null top, like any null field, is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/user/regAgency")//申请代理商
    Observable<ResponseBody> regAgency(@HeaderMap Map<String, String> headers, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("name") String name, @Field("tel") String tel, @Field("top") String top);

    /**
     * Body-based counterpart of regAgency.
     */
    @POST("api/user/regAgency")//申请代理商
    Observable<ResponseBody> regAgency1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Typed as ShopListBean, whereas myshops1 returns the same request unparsed.
     */
    @GET("api/business/myBusinessLists")
    Observable<ShopListBean> myshops(@HeaderMap Map<String, String> headers);  //店铺中心--我的店铺

    /**
     * Raw-body twin of myshops.
     */
    @GET("api/business/myBusinessLists")
    Observable<ResponseBody> myshops1(@HeaderMap Map<String, String> headers);  //店铺中心--我的店铺

    /**
     * An authenticated GET returning its answer raw for the caller to interpret.
     */
    @GET("api/user/pdDaili")
    Observable<ResponseBody> _pddaili(@HeaderMap Map<String, String> headers);  //店铺中心--判断是否代理(可申请店铺)


    /**
     * The reply is decoded into CartListBean.
     */
    @GET("api/shop/cartLists")
    Observable<CartListBean> getCartLists(@HeaderMap Map<String, String> headers);


    /**
     * DelCartBody is not a RequestBody, so the registered converter serializes it. There is no
     * form encoding here.
     */
    @POST("api/shop/delCart")  //删除购物车
    Observable<ResponseBody> delCart(@HeaderMap Map<String, String> headers,@Body DelCartBody body);

    /**
     * product_id and count are passed as strings and sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/shop/updateCart")
    Observable<ResponseBody> updCart(@HeaderMap Map<String, String> headers,@Field("product_id") String product_id, @Field("count") String count);

    /**
     * The argument named product fills the form field product_id.
     */
    @FormUrlEncoded
    @POST("api/shop/addCart")
    Observable<ResponseBody> addCart(@HeaderMap Map<String, String> headers,@Field("product_id")String product,@Field("count")String count);

    /**
     * Body-based counterpart of addCart.
     */
    @POST("api/shop/addCart")
    Observable<ResponseBody> addCart1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Region values go out as three extra headers on top of the map. A null one is skipped, and if
     * the map also holds province, city or area, both values are sent.
     */
    @FormUrlEncoded
    @POST("api/order/oil")
    Observable<ResponseBody> oil(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
                                 @Header("area") String area, @Field("oil_card") String oil_card, @Field("cid") String cid);

    /**
     * Keeps the three region headers but moves oil_card and cid into the caller's body.
     */
    @POST("api/order/oil")
    Observable<ResponseBody> oil1(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
            @Header("area") String area, @Body RequestBody body);

    /**
     * Uses the same region headers as oil, with itemid, ele_id and money as fields.
     */
    @FormUrlEncoded
    @POST("api/order/ele")
    Observable<ResponseBody> ele(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
                                 @Header("area") String area, @Field("itemid") String itemid, @Field("ele_id") String ele_id, @Field("money") String money);

    /**
     * Body-based ele, with the region headers kept.
     */
    @POST("api/order/ele")
    Observable<ResponseBody> ele1(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
            @Header("area") String area,@Body RequestBody body);

    /**
     * Like ele, but the account id field is water_id.
     */
    @FormUrlEncoded
    @POST("api/order/water")
    Observable<ResponseBody> water(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
                                   @Header("area") String area, @Field("itemid") String itemid, @Field("water_id") String water_id, @Field("money") String money);

    /**
     * Body-based water, with the region headers kept.
     */
    @POST("api/order/water")
    Observable<ResponseBody> water1(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
            @Header("area") String area,@Body RequestBody body);

    /**
     * Region headers plus phone_id and money as form fields.
     */
    @FormUrlEncoded
    @POST("api/order/phone")
    Observable<ResponseBody> phone(@HeaderMap Map<String, String> headers,
                                   @Header("province") String province, @Header("city") String city,
                                   @Header("area") String area, @Field("phone_id") String phone_id, @Field("money") String money);

    /**
     * Body-based phone, with the region headers kept.
     */
    @POST("api/order/phone")
    Observable<ResponseBody> phone1(@HeaderMap Map<String, String> headers,
                                   @Header("province") String province, @Header("city") String city,
                                   @Header("area") String area,@Body RequestBody body);

    /**
     * An authenticated GET decoded into BankListBean.
     */
    @GET("api/user/txBankLists")
    Observable<BankListBean> getBanklist(@HeaderMap Map<String, String> headers);//取现银行列表

    /**
     * Returns the wallet reply raw.
     */
    @GET("api/user/myMoney")
    Observable<ResponseBody> getMyMoney(@HeaderMap Map<String, String> headers);  //我的钱包

    /**
     * The reply is decoded into ShopCountMoney.
     */
    @GET("api/business/myMoneyList")
    Observable<ShopCountMoney> _shopscountmoney(@HeaderMap Map<String, String> headers);  //我的店铺的余额明细

    /**
     * The argument named sjh_id is sent under the query key id.
     */
    @GET("api/business/myMoney")
    Observable<OneShopShouyiBean> _oneshopscountmoney(@HeaderMap Map<String, String> headers,@Query("id")String sjh_id);  //单个店铺收益明细

    /**
     * Filters by business_id as a query parameter.
     */
    @GET("api/business/getTxLog")
    Observable<ShopTixianBean> gettixianInfo(@HeaderMap Map<String, String> headers ,@Query("business_id")String business_id );  //根据商家入账id查询提现记录

    /**
     * Requests the team without an id parameter.
     */
    @GET("api/user/myTeam")
    Observable<TeamBean> getMyTeam(@HeaderMap Map<String, String> headers);//我的团队

    /**
     * Same path with id added. A null id makes the request identical to getMyTeam.
     */
    @GET("api/user/myTeam")
    Observable<TeamBean> getMyTeam1(@HeaderMap Map<String, String> headers, @Query("id") String str);  //我的团队


    /**
     * Same request as getMyTeam1, but the converter must produce a List<TeamBean>, so the reply
     * has to be a top-level collection rather than one object.
     */
    @GET("api/user/myTeam")
    Observable<List<TeamBean>> getMyTeam2(@HeaderMap Map<String, String> headers, @Query("id") String str);//我的团队


    /**
     * The reply is decoded into AddressBean.
     */
    @GET("api/user/addressLists")
    Observable<AddressBean> getAdressLists(@HeaderMap Map<String, String> headers);//地址列表

    /**
     * Seven form fields. The status argument is sent as given, and a null one is dropped.
     */
    @FormUrlEncoded
    @POST("api/user/addAddress")
    Observable<ResponseBody> addaddress(@HeaderMap Map<String, String> headers,@Field("name") String name, @Field("tel") String tel  ,@Field("province") String province  ,@Field("city") String city
            ,@Field("area") String area  ,@Field("addressinfo") String addressinfo , @Field("status") String status);

    /**
     * Body-based counterpart of addaddress.
     */
    @POST("api/user/addAddress")
    Observable<ResponseBody> addaddress1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Uses POST with a caller body even though it reads data, and returns the reply raw.
     */
    @POST("api/user/addressDetail")
    Observable<ResponseBody> addressinfo(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Has only a body variant; the caller encodes which address to delete.
     */
    @POST("api/user/delAddress")  //删除地址
    Observable<ResponseBody> deladdress1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Takes the same fields as addaddress, plus address_id to identify the record.
     */
    @FormUrlEncoded
    @POST("api/user/updateAddress")
    Observable<ResponseBody> updaddress(@HeaderMap Map<String, String> headers,@Field("name") String name, @Field("tel") String tel  ,@Field("province") String province  ,@Field("city") String city
             ,@Field("area") String area  ,@Field("addressinfo") String addressinfo , @Field("status") String status, @Field("address_id") String address_id);

    /**
     * Body-based counterpart of updaddress.
     */
    @POST("api/user/updateAddress")
    Observable<ResponseBody> updaddress1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Productbean is serialized by the registered converter rather than passed through as a
     * RequestBody.
     */
    @POST("api/order/product")
    Observable<ResponseBody> orderproduct(@HeaderMap Map<String, String> headers, @Body Productbean str);

    /**
     * Sends region headers plus order_num. Each null region header is skipped.
     */
    @FormUrlEncoded
    @POST("api/pay/wx")           //微信支付
    Observable<ResponseBody> wxPay(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
                                   @Header("area") String area,
                                   @Field("order_num") String order_num);

    /**
     * Body-based wxPay, with the region headers kept.
     */
    @POST("api/pay/wx")           //微信支付
    Observable<ResponseBody> wxPay1(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
            @Header("area") String area,
            @Body RequestBody body);

    /**
     * Same shape as wxPay, on a different path.
     */
    @FormUrlEncoded
    @POST("api/pay/alipay")           //支付宝支付
    Observable<ResponseBody> aliPay(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
                                    @Header("area") String area,
                                    @Field("order_num") String order_num);

    /**
     * Body-based aliPay, with the region headers kept.
     */
    @POST("api/pay/alipay")           //支付宝支付
    Observable<ResponseBody> aliPay1(@HeaderMap Map<String, String> headers
            , @Header("province") String province, @Header("city") String city,
            @Header("area") String area,@Body RequestBody body);

//    我的充值信息
    @FormUrlEncoded
    @POST("api/recharge/rechargeLog")
    Observable<ChongzhiInfoBean> chongzhiInfo(@HeaderMap Map<String, String> headers, @Field("type") String type);

    /**
     * Same path and result type as chongzhiInfo, with the caller encoding type in the body.
     */
    @POST("api/recharge/rechargeLog")
    Observable<ChongzhiInfoBean> chongzhiInfo1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Sends region headers plus a type field.
     */
    @FormUrlEncoded
    @POST("api/order/life")           //水电煤充值
    Observable<ResponseBody> firewaterList(@HeaderMap Map<String, String> headers,@Header("province") String province, @Header("city") String city,
                                       @Header("area") String area, @Field("type") String type);

    /**
     * Unlike firewaterList, this variant sends no region headers, only the map and the body.
     */
    @POST("api/order/life")           //水电煤充值
    Observable<ResponseBody> firewaterList1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Returns the reply raw; oilList1 decodes the identical request.
     */
    @FormUrlEncoded
    @POST("api/user/oilCardProductLists")
    Observable<ResponseBody> oilList(@HeaderMap Map<String, String> headers, @Field("type") String type);//油卡充值列表

    /**
     * Same request as oilList, decoded into OilCardListBean.
     */
    @FormUrlEncoded
    @POST("api/user/oilCardProductLists")
    Observable<OilCardListBean> oilList1(@HeaderMap Map<String, String> headers, @Field("type") String type);//油卡充值列表

    /**
     * Same path and result type as oilList1, with a caller-built body.
     */
    @POST("api/user/oilCardProductLists")
    Observable<OilCardListBean> oilList1s(@HeaderMap Map<String, String> headers, @Body RequestBody body);//油卡充值列表

    /**
     * Body variant that returns the reply unparsed.
     */
    @POST("api/user/oilCardProductLists")
    Observable<ResponseBody> oilList2(@HeaderMap Map<String, String> headers,@Body RequestBody body);//油卡充值列表

    /**
     * Sends a type field and decodes the reply into ProductListsAllBean.
     */
    @FormUrlEncoded
    @POST("api/user/rechargeProductLists")  //手机充值金额列表
    Observable<ProductListsAllBean> rpl(@HeaderMap Map<String, String> headers, @Field("type") String type);

    /**
     * Body-based counterpart of rpl.
     */
    @POST("api/user/rechargeProductLists")  //手机充值金额列表
    Observable<ProductListsAllBean> rpl1(@HeaderMap Map<String, String> headers, @Body RequestBody body);

//    结算中心--划款列表
    @GET("api/business/businessOrderLists")
    Observable<DingdanListBean> _dingdanlist(@HeaderMap Map<String, String> headers);

    /**
     * Sends business_id and money as form fields.
     */
    @FormUrlEncoded
    @POST("api/business/businessOrder")  //结算中心 -- 买单或结算
    Observable<ResponseBody> _mianduimianpay(@HeaderMap Map<String, String> headers, @Field("business_id") String business_id, @Field("money") String money);

    /**
     * Body-based counterpart of _mianduimianpay.
     */
    @POST("api/business/businessOrder")  //结算中心 -- 买单或结算
    Observable<ResponseBody> _mianduimianpay1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

//    商家分类列表
    @GET("api/business/businessType")
    Observable<ShopTypeBean> getshoptype(@HeaderMap Map<String, String> headers);

//    公告信息
    @GET("normal/MessageList")
    Observable<MessageListBean> messageList();

    /**
     * An authenticated GET decoded into PartnerBean.
     */
    @GET("api/user/hhrList")//我的合伙人列表
    Observable<PartnerBean> getMypartner(@HeaderMap Map<String, String> headers);


    /**
     * bili is a String here, so the caller controls its exact text.
     */
    @FormUrlEncoded
    @POST("api/user/addHhr")
    Observable<ResponseBody> addMypartner2(@HeaderMap Map<String, String> headers,@Field("tel") String phone, @Field("bili") String bili);

    /**
     * Same request as addMypartner2, but an int bili is rendered in decimal: 30 becomes bili=30.
     * As a primitive, it is always sent.
     */
    @FormUrlEncoded
    @POST("api/user/addHhr")
    Observable<ResponseBody> addMypartner(@HeaderMap Map<String, String> headers,@Field("tel") String phone, @Field("bili") int bili);

    /**
     * Body-based counterpart of the partner calls.
     */
    @POST("api/user/addHhr")
    Observable<ResponseBody> addMypartner1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Twenty-one String form fields are bound by position. Swapping two arguments still compiles
     * but sends values under the wrong keys. typeid fills type_id, and each null field is omitted.
     */
    @FormUrlEncoded
    @POST("api/business/businessApply")  //创建店铺
    Observable<ResponseBody> addshops(@HeaderMap Map<String, String> headers,
                                      @Field("title") String title, //  商家名称
                                      @Field("type_id") String typeid, //  商家所属分类
                                      @Field("avatar") String avatar, //   商家头像
                                      @Field("tel") String tel, //联系电话
                                      @Field("address") String address, // 地址
                                      @Field("thumb_pic") String thumb_pic, //  封面
                                      @Field("detail") String detail, //  店家详情
                                      @Field("remark") String remark, //  备注
                                      @Field("lng") String lng, //  经度
                                      @Field("lat") String lat, //  纬度
                                      @Field("license_pic") String license_pic, //   营业执照
                                      @Field("name") String name, //  姓名
                                      @Field("idcard") String idcard, //  身份证
                                      @Field("idcard_front") String idcard_front, // 身份证正面照
                                      @Field("idcard_back") String idcard_back, // 身份证反面照
                                      @Field("account") String account, // 支付宝账号
                                      @Field("service") String service,
                                      @Field("copywriting_title") String copywriting_title, // 文案标题
                                      @Field("copywriting_content") String copywriting_content, // 文案内容
                                      @Field("hd_title") String hd_title, // 活动标题
                                      @Field("hd_price") String hd_price); // 活动金额

    /**
     * Same store-creation path, with the caller encoding every field.
     */
    @POST("api/business/businessApply")  //创建店铺
    Observable<ResponseBody> addshops1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Identifies the business by business_id as a form field.
     */
    @FormUrlEncoded
    @POST("api/business/businessDetail")  //商家详情
    Observable<ResponseBody> shangjiaxiangqing(@HeaderMap Map<String, String> headers,@Field("business_id") String business_id); // 商家id

    /**
     * Body-based counterpart of shangjiaxiangqing.
     */
    @POST("api/business/businessDetail")  //商家详情
    Observable<ResponseBody> shangjiaxiangqing1(@HeaderMap Map<String, String> headers,@Body RequestBody body); // 商家id

//    附近商家
    @FormUrlEncoded
    @POST("api/business/businessLists")
    Observable<ShangjianhuiListBean> fujinshoplist(@HeaderMap Map<String, String> headers,
                                                   @Field("lng") String lng,
                                                   @Field("lat") String lat);

    /**
     * Same path as fujinshoplist, with the caller's body decoded into ShangjianhuiListBean.
     */
    @POST("api/business/businessLists")
    Observable<ShangjianhuiListBean> fujinshoplist1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Raw-body twin of fujinshoplist1.
     */
    @POST("api/business/businessLists")
    Observable<ResponseBody> fujinshoplist2(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Unlike wxPay, this sends no region headers, only order_num.
     */
    @FormUrlEncoded
    @POST("api/pay/businessWx")
    Observable<ResponseBody> wxPay_sjh(@HeaderMap Map<String, String> headers,@Field("order_num") String order_num);
    /**
     * Body-based counterpart of wxPay_sjh.
     */
    @POST("api/pay/businessWx")
    Observable<ResponseBody> wxPay_sjh1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as wxPay_sjh, on the business Alipay path.
     */
    @FormUrlEncoded
    @POST("api/pay/businessAlipay")
    Observable<ResponseBody> aliPay_sjh(@HeaderMap Map<String, String> headers,@Field("order_num") String order_num);

    /**
     * Body-based counterpart of aliPay_sjh.
     */
    @POST("api/pay/businessAlipay")
    Observable<ResponseBody> aliPay_sjh1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Sends c_type, money, account and tx_pwd. wxDpTx uses the same path and adds business_id.
     */
    @FormUrlEncoded
    @POST("api/tx/wx")
    Observable<ResponseBody> wxTx(@HeaderMap Map<String, String> headers,
                                  @Field("c_type") String ctype,
                                  @Field("money") String money, @Field("account") String account,
                                  @Field("tx_pwd") String tx_pwd);
    /**
     * Body-based withdrawal on the shared api/tx/wx path.
     */
    @POST("api/tx/wx")
    Observable<ResponseBody> wxTx1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same as wxTx but on the Alipay path, with real_name added.
     */
    @FormUrlEncoded
    @POST("api/tx/alipay")
    Observable<ResponseBody> alipayTx(@HeaderMap Map<String, String> headers,
                                      @Field("c_type") String ctype,
                                      @Field("money") String money, @Field("account") String account,
                                      @Field("real_name") String real_name, @Field("tx_pwd") String tx_pwd);
    /**
     * Body-based withdrawal on the shared api/tx/alipay path.
     */
    @POST("api/tx/alipay")
    Observable<ResponseBody> alipayTx1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * An authenticated GET returning new messages raw.
     */
    @GET("api/message/newList")//新消息
    Observable<ResponseBody> xiaoxilist(@HeaderMap Map<String, String> headers);

    /**
     * Sends type and decodes the reply into MyBonusBean.
     */
    @FormUrlEncoded
    @POST("api/user/myBonus") //我的积分
    Observable<MyBonusBean> myBonus(@HeaderMap Map<String, String> headers, @Field("type") String type);

    /**
     * Body-based counterpart of myBonus.
     */
    @POST("api/user/myBonus") //我的积分
    Observable<MyBonusBean> myBonus1(@HeaderMap Map<String, String> headers,@Body RequestBody body);


    /**
     * An authenticated GET with no parameters, returning a raw body.
     */
    @GET("api/message/isTopping")
    Observable<ResponseBody> ornewxiaoxi(@HeaderMap Map<String, String> headers);



    /**
     * Sends code and tx_pwd as form fields.
     */
    @FormUrlEncoded
    @POST("api/user/setTxPwd")  //设置提现密码
    Observable<ResponseBody> _settingtixanpwd(@HeaderMap Map<String, String> headers, @Field("code") String code, @Field("tx_pwd") String tx_pwd);
    /**
     * Body-based counterpart of _settingtixanpwd.
     */
    @POST("api/user/setTxPwd")  //设置提现密码
    Observable<ResponseBody> _settingtixanpwd1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

//    我的额度记录
    @FormUrlEncoded
    @POST("api/user/myQuota")
    Observable<ResponseBody> myQuota(@HeaderMap Map<String, String> headers, @Field("type") String type);
    /**
     * Body-based counterpart of myQuota.
     */
    @POST("api/user/myQuota")
    Observable<ResponseBody> myQuota1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Has three fields and, unlike the api/tx/wx and api/tx/alipay calls, no tx_pwd.
     */
    @FormUrlEncoded
    @POST("api/tx/bid") //提现额度
    Observable<ResponseBody> binTx(@HeaderMap Map<String, String> headers, @Field("c_type") String c_type, @Field("money") String money
            , @Field("account") String account);//提现额度

//    提现相关
    @FormUrlEncoded
    @POST("api/tx/wx")
    Observable<ResponseBody> wxDpTx(@HeaderMap Map<String, String> headers,
                                    @Field("c_type") String c_type, @Field("business_id") String business_id,
                                    @Field("money") String money, @Field("account") String account,
                                    @Field("tx_pwd") String tx_pwd);

    /**
     * Shares its path with wxTx1. The form variant above adds business_id to the wxTx fields.
     */
    @POST("api/tx/wx")
    Observable<ResponseBody> wxDpTx1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

//    支付宝提现

    @FormUrlEncoded
    @POST("api/tx/alipay")
    Observable<ResponseBody> alipayDpTx(@HeaderMap Map<String, String> headers,
                                        @Field("c_type") String c_type, @Field("business_id") String business_id,
                                        @Field("money") String money, @Field("account") String account,
                                        @Field("real_name") String real_name, @Field("tx_pwd") String tx_pwd);
    /**
     * Shares its path with alipayTx1, with the caller encoding the business fields.
     */
    @POST("api/tx/alipay")
    Observable<ResponseBody> alipayDpTx1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

//    获取提现账户

    @GET("api/user/getTxAccount")
    Observable<ResponseBody> txrz(@HeaderMap Map<String, String> headers);

    /**
     * Has only a body variant.
     */
    @POST("api/business/createHdOrder")  // 创建活动订单
    Observable<ResponseBody> huodong_order1(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Sends order_num as a form field and returns the list raw.
     */
    @FormUrlEncoded
    @POST("api/user/noticeLists")     // 通知列表
    Observable<ResponseBody> xiaoxi_notice(@HeaderMap Map<String, String> headers,@Field("order_num") String order_num);

    /**
     * The queries are appended in parameter order: ("1", "0", "10") requests
     * api/order/list?status=1&lastid=0&num=10, and a null drops that key.
     */
    @GET("api/order/list")
    Observable<OrderListBean>  getOrderList(@HeaderMap Map<String, String> headers, @Query("status")String status, @Query("lastid")String lastid, @Query("num")String num);

    /**
     * order_num is a query parameter, and the reply is decoded into OrderSubmitBean.
     */
    @GET("api/order/info")
    Observable<OrderSubmitBean>   getOrderinfo(@HeaderMap Map<String, String> headers,  @Query("order_num")String order_num);

    /**
     * The keys come from the annotations, not the parameter names: password is sent as idcard,
     * mode as bank and phone as card.
     */
    @FormUrlEncoded
    @POST("api/user/addBankCard")
    Observable<ResponseBody>  addBank(@HeaderMap Map<String, String> headers, @Field("name")String name, @Field("idcard")String password, @Field("bank")String mode, @Field("card")String phone);

    /**
     * Sends tel and pwd with the header map.
     */
    @FormUrlEncoded
    @POST("api/user/zsyLogin") //zsy登录
    Observable<ResponseBody>  oillogin(@HeaderMap Map<String, String> headers, @Field("tel")String tel, @Field("pwd")String pwd);
    /**
     * Sends tel, pwd and email.
     */
    @FormUrlEncoded
    @POST("api/user/zsyRegCode")  //zsy注册短信发送
    Observable<ResponseBody>  oilregCode(@HeaderMap Map<String, String> headers, @Field("tel")String tel, @Field("pwd")String pwd, @Field("email")String email);
    /**
     * Adds code and event_id to the three fields used by oilregCode.
     */
    @FormUrlEncoded
    @POST("api/user/zsyRegister")  //zsy注册
    Observable<ResponseBody>  oilreg(@HeaderMap Map<String, String> headers, @Field("tel")String tel,@Field("pwd")String pwd,@Field("email")String email,
                                     @Field("code")String code, @Field("event_id")String event_id);

    /**
     * Sends name, idcard and card_num.
     */
    @FormUrlEncoded
    @POST("api/user/zsyBindCardCode") //绑定zsy
    Observable<ResponseBody>  oilbindCode(@HeaderMap Map<String, String> headers, @Field("name")String name,@Field("idcard")String idcard,@Field("card_num")String card_num);

    /**
     * Repeats the three oilbindCode fields and adds code and event_id.
     */
    @FormUrlEncoded
    @POST("api/user/zsyBindCardCommit") //绑定zsy
    Observable<ResponseBody>  oilbind(@HeaderMap Map<String, String> headers, @Field("name")String name,@Field("idcard")String idcard,@Field("card_num")String card_num,@Field("code")String code,@Field("event_id")String event_id );


}
