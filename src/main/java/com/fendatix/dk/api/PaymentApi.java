/*
 * Payment calls for token lookup, coupon packages, pay URLs, payment callbacks, coupon purchase
 * and exchange, plus two @Url POSTs for payment results and WeChat prepay. getTokenInfo's
 * annotation holds an absolute URL, so it ignores the base URL, though a host-rewriting
 * interceptor such as RetrofitFactory's default one still redirects it. Map methods send only the
 * map's entries, so access_token belongs in the map. Amounts go as Strings, so "10.00" is sent
 * unchanged.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.PackBean;
import com.fendatix.dk.bean.TokenBean;
import com.fendatix.dk.bean.WechatBean;
import com.fendatix.dk.bean.PaymentResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * getPayUrl takes token, app, amount while getCmbPayUrl takes token, amount, app; query names keep
 * them apart on the wire, but positional callers must follow each order.
 */
public interface PaymentApi {

    /**
     * 获取令牌信息
     *
     * @return 获取结果
     */
    @GET("http://203.0.113.10:19006/evoms/ievospAppServcie/rest/rental/getCarRentalInfo?methodName=getTokenStr&jsonString={}")
    Observable<TokenBean> getTokenInfo();

    /**
     * 获得配置的卡券套餐列表
     *
     * @param token 访问令牌
     * @return 配置结果
     */
    @GET("getMeals.ashx")
    Observable<CommonResultBean<List<PackBean>>> getMeals(@Query("access_token") String token);

    /**
     * 回调支付结果
     *
     * @param token      访问令牌
     * @param resultinfo 支付结果信息
     * @return 结果
     */
    @GET("callbackPayment.ashx")
    Observable<CommonResultBean> callbackPayment(@Query("access_token") String token, @Query("resultInfo") String resultinfo);

    /**
     * 获取支付地址
     *
     * @param token  访问令牌
     * @param app    APP应用类型
     * @param amount 支付金额
     * @return 支付地址或是其他需要信息
     */
    @GET("getPayUrl.ashx")
    Observable<CommonResultBean> getPayUrl(@Query("access_token") String token, @Query("app") String app, @Query("amount") String amount);

    /**
     * 获取支付结果
     *
     * @param url    请求地址
     * @param fields 参数集合
     * @return 支付结果
     */
    @POST
    Observable<PaymentResultBean> getPaymentResult(@Url String url, @QueryMap Map<String, String> fields);

    /**
     * 获取购买优惠券订单id
     *
     * @param fields 参数集合
     * @return 购买结果
     */
    @GET("submitBuyCoupon.ashx")
    Observable<CommonResultBean> submitBuyCoupon(@QueryMap Map<String, String> fields);

    /**
     * 获取招行支付地址
     *
     * @param token  访问令牌
     * @param amount 充值金额
     * @param app    APP名称
     * @return 结果
     */
    @GET("getCmbPayUrl.ashx")
    Observable<CommonResultBean> getCmbPayUrl(@Query("access_token") String token, @Query("amount") String amount, @Query("app") String app);

    /**
     * 微信支付接口
     *
     * @param url    请求地址
     * @param fields 参数集合
     * @return 微信支付结果
     */
    @POST
    Observable<WechatBean> getWechatPrepay(@Url String url, @QueryMap Map<String, String> fields);

    /**
     * 兑换充值优惠券
     *
     * @param fields 参数集合
     * @return 充值结果
     */
    @GET("exchangeCoupon.ashx")
    Observable<CommonResultBean> exchangeCoupon(@QueryMap Map<String, String> fields);
}
