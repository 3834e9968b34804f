/*
 * Outlet and vehicle lookup: outlets from getTakeOutlets near a position, outlets tied to a
 * takeOutletsId, a special order's locale, and unit cars filtered by a caller-built map.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.OutletsBean;
import com.fendatix.dk.bean.UnitCarsListResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OutletApi {
    /**
     * lat and lng are sent as Double.toString text, e.g. 39.9 stays 39.9 but 0.0001 becomes
     * 1.0E-4.
     */
    @GET("getTakeOutlets.ashx")
    Observable<CommonResultBean<List<OutletsBean>>> getTakeOutlets(@Query("access_token") String token, @Query("lat") double lat, @Query("lng") double lng);

    @GET("getRetOutlets.ashx")
    Observable<CommonResultBean<List<OutletsBean>>> getRetOutlets(@Query("access_token") String token, @Query("takeOutletsId") long takeOutletsId);

    @GET("getSpecialOrderLocale.ashx")
    Observable<CommonResultBean> getSpecialOrderLocale(@Query("access_token") String token, @Query("specialId") String specialOrderId);

    /**
     * Only the map's entries are sent, so access_token must be in the map.
     */
    @GET("getUnitCars.ashx")
    Observable<UnitCarsListResultBean> getUnitCars(@QueryMap Map<String, String> fields);
}
