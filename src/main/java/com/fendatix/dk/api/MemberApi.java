/*
 * Member account calls for profile, preferred coupons, consumption records, balance and refunds.
 * getConsumerRecords sends only its map's entries, so the caller must put access_token in it, and
 * Retrofit throws if that map holds a null key or value. applyRefund and cancelRefund are POSTs
 * whose only data is the access_token query parameter.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.ConsumerRecordListResultBean;
import com.fendatix.dk.bean.CouponItemBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.RefoundBean;

import java.util.Map;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getPreferredCoupons takes count as a String, e.g. "5", yet its reply type holds a single
 * CouponItemBean.
 */
public interface MemberApi {
    /**
     * 获取会员信息
     *
     * @param token 访问令牌，用于记录客户端状态及其资源标识
     * @return 会员信息
     */
    @GET("getMemberInfo.ashx")
    Observable<CommonResultBean<MemberInfoBean>> getMemberInfo(@Query("access_token") String token);

    /**
     * 获取优惠券
     *
     * @param token 访问令牌
     * @param count 一次获取的条数
     * @return 优惠券
     */
    @GET("getPrefCoupon.ashx")
    Observable<CommonResultBean<CouponItemBean>> getPreferredCoupons(@Query("access_token") String token, @Query("count") String count);

    /**
     * 获取消费记录列表
     *
     * @param fields 参数集合
     * @return 消费记录列表
     */
    @GET("getUserRecord.ashx")
    Observable<ConsumerRecordListResultBean> getConsumerRecords(@QueryMap Map<String, String> fields);

    /**
     * 获取余额信息
     *
     * @param token 访问令牌
     * @return 结果
     */
    @GET("getUserAmount.ashx")
    Observable<CommonResultBean> getUserAmount(@Query("access_token") String token);

    /**
     * 获取退款信息
     *
     * @param token 访问令牌
     * @return 结果
     */
    @GET("getRefund.ashx")
    Observable<CommonResultBean<RefoundBean>> getRefundInfo(@Query("access_token") String token);

    /**
     * 申请退款
     *
     * @param token 访问令牌
     * @return 结果
     */
    @POST("applyRefund.ashx")
    Observable<CommonResultBean<RefoundBean>> applyRefund(@Query("access_token") String token);

    /**
     * 撤销退款
     *
     * @param token 访问令牌
     * @return 结果
     */
    @POST("cancelRefund.ashx")
    Observable<CommonResultBean> cancelRefund(@Query("access_token") String token);
}
