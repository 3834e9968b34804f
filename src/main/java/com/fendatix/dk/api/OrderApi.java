/*
 * Order endpoints for rent, special, unit, third-party and personal orders plus assessments.
 * Map-based methods send only the map's entries, so access_token and every other field must be put
 * in the map, and a null key or value there makes Retrofit throw. HTTP method varies per endpoint:
 * submitUnitOrder and the personal-order calls are POSTs with empty bodies and query-string data,
 * while the rent order submit and cancel calls are GETs.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.SpecialsOrderResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.bean.YueAddressAreaBean;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The same order id travels under different names: getOrderById sends orderId, while
 * renewUnitOrder, cancelUnitOrderSubmit and cancelOrder send unitOrderId, so the wire name follows
 * the method rather than the Java parameter name. newFinishTime is sent exactly as passed, with no
 * date formatting here. cancelSpecialOrder parses its reply as CommonResultBean<String>, while
 * most others use the bare CommonResultBean.
 */
public interface OrderApi {

    /**
     * 检查订单
     *
     * @param fields 参数集合
     * @return 检查结果
     */
    @GET("checkOrder.ashx")
    Observable<CommonResultBean> checkOrder(@QueryMap Map<String, String> fields);

    /**
     * 获取租赁配置
     *
     * @param token 访问令牌
     * @return 配置结果
     */
    @GET("getRentConfig.ashx")
    Observable<CommonResultBean> getRentConfig(@Query("access_token") String token);

    /**
     * Unlike getRentConfig, the reply is typed, so Gson parses its data into YueAddressAreaBean
     * elements.
     */
    @GET("getRentGoalAddress.ashx")
    Observable<CommonResultBean<List<YueAddressAreaBean>>> getRentGoalAddress(@Query("access_token") String token);

    /**
     * 用户提交租赁订单
     *
     * @param fields 参数集合
     * @return 提交结果
     */
    @GET("submitRentOrder.ashx")
    Observable<CommonResultBean> submitRentOrder(@QueryMap Map<String, String> fields);

    /**
     * 用户申请取消租赁订单
     *
     * @param fields 参数集合
     * @return 取消结果
     */
    @GET("cancelRentOrder.ashx")
    Observable<CommonResultBean> cancelRentOrder(@QueryMap Map<String, String> fields);

    /**
     * 获取特殊订单列表
     *
     * @param token 访问令牌，用于记录客户端状态及其资源标识
     * @param page  页码
     * @return 特殊订单列表
     */
    @GET("getSpecials.ashx")
    Observable<SpecialsOrderResultBean> getSpecials(@Query("access_token") String token, @Query("page") String page);

    /**
     * 取消特殊订单
     *
     * @param fields 请求参数集合
     * @return 取消结果
     */
    @GET("cancelSpecialOrder.ashx")
    Observable<CommonResultBean<String>> cancelSpecialOrder(@QueryMap Map<String, String> fields);

    /**
     * 获取用户订单列表
     *
     * @param token 访问令牌，用于记录客户端状态及其资源标识
     * @param page  页码
     * @param type  订单类型
     * @return 汽车租赁订单列表
     */
    @GET("getUnitOrders.ashx")
    Observable<UnitOrdersListResultBean> getUnitOrders(@Query("access_token") String token, @Query("page") String page, @Query("type") String type);

    /**
     * 获取租赁订单信息
     *
     * @param token   访问令牌
     * @param orderId 意向订单ID
     * @return 租赁订单信息
     */
    @GET("getOrderById.ashx")
    Observable<CommonResultBean<UnitOrderBean>> getOrderById(@Query("access_token") String token, @Query("orderId") String orderId);

    /**
     * 续订订单
     *
     * @param token   访问令牌，用于记录客户端状态及其资源标识
     * @param orderId 意向订单ID
     * @param endDate 还车时间
     * @return 续订结果
     */
    @GET("renewUnitOrder.ashx")
    Observable<CommonResultBean> renewUnitOrder(@Query("access_token") String token,
                                       @Query("unitOrderId") String orderId,
                                       @Query("newFinishTime") String endDate);

    /**
     * 提交确认租赁订单
     *
     * @param fields 参数集合
     * @return 提交结果
     */
    @POST("submitUnitOrder.ashx")
    Observable<CommonResultBean> submitUnitOrder(@QueryMap Map<String, String> fields);

    /**
     * 取消意向订单
     *
     * @param token   访问令牌，用于记录客户端状态及其资源标识
     * @param orderId 意向订单ID
     * @return 取消结果
     */
    @GET("cancelUnitOrderSubmit.ashx")
    Observable<CommonResultBean> cancelUnitOrderSubmit(@Query("access_token") String token, @Query("unitOrderId") String orderId);

    /**
     * 取消租赁订单
     *
     * @param token   访问令牌，用于记录客户端状态及其资源标识
     * @param orderId 意向订单ID
     * @return 取消结果
     */
    @GET("cancelOrder.ashx")
    Observable<CommonResultBean> cancelOrder(@Query("access_token") String token, @Query("unitOrderId") String orderId);

    /**
     * Sends only the map entries as a GET, so access_token must be one of them.
     */
    @GET("thirdPartyOrder.ashx")
    Observable<CommonResultBean> thirdPartyOrder(@QueryMap Map<String, String> fields);

    //////////////////////////////
    // 个人用户相关的订单
    //////////////////////////////

    /**
     * 提交个人订单
     *
     * @param fields 参数集合
     * @return 确认结果
     */
    @POST("submitPersonalOrder.ashx")
    Observable<CommonResultBean> submitPersonalOrder(@QueryMap Map<String, String> fields);

    /**
     * 取消个人订单
     *
     * @param fields 参数集合
     * @return 取消结果
     */
    @POST("cancelPersonalOrder.ashx")
    Observable<CommonResultBean> cancelPersonalOrder(@QueryMap Map<String, String> fields);

    /**
     * 延期订单
     *
     * @param fields 参数集合
     * @return 延期结果
     */
    @POST("renewPersonalOrder.ashx")
    Observable<CommonResultBean> renewPersonalOrder(@QueryMap Map<String, String> fields);

    /**
     * 提交评价
     *
     * @param fields 参数集合
     * @return 提交结果
     */
    @GET("submitAssess.ashx")
    Observable<CommonResultBean> submitAssess(@QueryMap Map<String, String> fields);
}
