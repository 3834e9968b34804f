/*
 * Reads audit records page by page and submits an audit decision for one order; page and state
 * travel as query strings, and the list reply reuses UnitOrdersListResultBean.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuditApi {
    @GET("getAuditInfo.ashx")
    Observable<UnitOrdersListResultBean> getAuditInfo(@Query("access_token") String token, @Query("auditStatus") String auditStatus, @Query("page") String page);

    @GET("submitAudit.ashx")
    Observable<CommonResultBean<String>> submitAudit(@Query("access_token") String token, @Query("orderId") String orderId, @Query("auditState") String auditState);
}
