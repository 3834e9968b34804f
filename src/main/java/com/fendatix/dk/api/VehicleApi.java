/*
 * Vehicle calls for listing person orders, locating a car and remote operation, with all ids and
 * the operation type sent as strings. remoteOperate's annotation holds an absolute URL, so it does
 * not depend on the base URL and is redirected only by a host-rewriting interceptor, such as
 * RetrofitFactory's default one when dk.server is set.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VehicleApi {
    /**
     * @param token 访问令牌
     * @return 返回结果集
     */
    @GET("getPersonOrders.ashx")
    Observable<UnitOrdersListResultBean> getPersonOrders(@Query("access_token") String token);

    /**
     * @param token   访问令牌
     * @param carId   车辆ID
     * @param orderId 订单ID
     * @return 执行结果
     */
    @GET("locateCar.ashx")
    Observable<CommonResultBean<String>> locateCar(@Query("access_token") String token, @Query("carId") String carId, @Query("orderId") String orderId);

    /**
     * 远程操作车辆
     *
     * @param token   访问令牌
     * @param orderId 订单ID
     * @param type    操作类型
     * @return 远程操作结果
     */
    @GET("http://app.service.example:8080/app/official/remoteOperate.ashx")
    Observable<CommonResultBean<String>> remoteOperate(@Query("access_token") String token, @Query("orderId") String orderId, @Query("type") String type);
}
