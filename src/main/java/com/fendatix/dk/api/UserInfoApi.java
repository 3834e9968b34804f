package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户信息api
 */
public interface UserInfoApi {
    //保存个人信息
    @GET(ApiUrls.SAVE_BASIC_INFO)
    rx.Observable<CommonResultBean> saveBasicInfo(@Query("userHeadImgUrl") String base64Icon,
                                         @Query("access_token") String token);

    //保存驾照个人信息
    @GET(ApiUrls.SAVE_DRIVER_INFO)
    rx.Observable<CommonResultBean> saveDriverInfo(@QueryMap Map<String,String> info);
}
