package com.fendatix.dk.api;

import com.fendatix.dk.bean.BannerImageBean;
import com.fendatix.dk.bean.CommonResultBean;

import java.util.HashMap;
import java.util.List;

import c.m;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConfigApi {
    @GET("getHost.ashx")
    m<CommonResultBean> getHost(@Query("access_token") String token);

    /**
     * 获取图片配置接口
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=1")
    m<CommonResultBean<List<BannerImageBean>>> getBannerConfig(@Query("access_token") String token);

    /**
     * 获取所有配置参数
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=2")
    m<CommonResultBean<HashMap<String, String>>> getAppConfigSettings(@Query("access_token") String token);

    /**
     * 获取App配置的扩展选项
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=3")
    m<CommonResultBean<HashMap<String, String>>> getAppConfigExtras(@Query("access_token") String token);

    /**
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getUnitUseOptions.ashx")
    m<CommonResultBean> getUnitUseOptions(@Query("access_token") String token);
}
