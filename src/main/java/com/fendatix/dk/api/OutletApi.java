package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.OutletsBean;
import com.fendatix.dk.bean.UnitCarsListResultBean;

import java.util.List;
import java.util.Map;

import c.m;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OutletApi {
    @GET("getTakeOutlets.ashx")
    m<CommonResultBean<List<OutletsBean>>> getTakeOutlets(@Query("access_token") String token, @Query("lat") double lat, @Query("lng") double lng);

    @GET("getRetOutlets.ashx")
    m<CommonResultBean<List<OutletsBean>>> getRetOutlets(@Query("access_token") String token, @Query("takeOutletsId") long takeOutletsId);

    @GET("getSpecialOrderLocale.ashx")
    m<CommonResultBean> getSpecialOrderLocale(@Query("access_token") String token, @Query("specialId") String specialOrderId);

    @GET("getUnitCars.ashx")
    m<UnitCarsListResultBean> getUnitCars(@QueryMap Map<String, String> fields);
}
