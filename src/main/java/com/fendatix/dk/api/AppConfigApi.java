/*
 * Fetches server-side configuration; the three getAppConfig methods share one path whose fixed
 * type value sits in the annotation, and Retrofit appends access_token after it, e.g.
 * getAppConfig.ashx?type=2&access_token=T. Each parses the reply differently, as a banner list or
 * a string-to-string map.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.BannerImageBean;
import com.fendatix.dk.bean.CommonResultBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConfigApi {
    @GET("getHost.ashx")
    Observable<CommonResultBean> getHost(@Query("access_token") String token);

    /**
     * 获取图片配置接口
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=1")
    Observable<CommonResultBean<List<BannerImageBean>>> getBannerConfig(@Query("access_token") String token);

    /**
     * 获取所有配置参数
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=2")
    Observable<CommonResultBean<HashMap<String, String>>> getAppConfigSettings(@Query("access_token") String token);

    /**
     * 获取App配置的扩展选项
     *
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getAppConfig.ashx?type=3")
    Observable<CommonResultBean<HashMap<String, String>>> getAppConfigExtras(@Query("access_token") String token);

    /**
     * @param token 此参数令牌
     * @return 返回结果集
     */
    @GET("getUnitUseOptions.ashx")
    Observable<CommonResultBean> getUnitUseOptions(@Query("access_token") String token);
}
