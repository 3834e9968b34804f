/*
 * Declares the account endpoints for Retrofit; each method is a GET on a relative .ashx path
 * resolved against the base URL, with every argument sent as a query parameter and the reply
 * delivered as an Observable that performs the request on subscription. Retrofit leaves out a
 * query parameter whose argument is null. The forgot-password flow chains sendForgetSms, then
 * verifyForgetCode, whose reply carries the forget_token, then resetPassword with that token.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UpdateBean;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * checkAppVersionByToken and getLatestVersion hit the same path; the first sends token, type and
 * version and parses CommonResultBean, the second sends no parameters and parses UpdateBean.
 */
public interface AccountApi {
    /**
     * 登录接口
     *
     * @param username 用户名
     * @param password 密码
     * @return 返回结果集
     */
    @GET("login.ashx")
    Observable<CommonResultBean> login(@Query("username") String username, @Query("password") String password);

    /**
     * 检查当前App版本
     *
     * @param token 访问令牌，用于记录客户端状态及其资源标识
     * @param type  应用类型标识
     * @param ver   版本号
     * @return 版本检查结果
     */
    @GET("checkAppVersion.ashx")
    Observable<CommonResultBean> checkAppVersionByToken(@Query("access_token") String token, @Query("csuType") String type, @Query("csuVersion") String ver);

    /**
     * 调用短信接口
     *
     * @param mobile 电话
     * @return 短信发送结果
     */
    @GET("forgetsms.ashx")
    Observable<CommonResultBean> sendForgetSms(@Query("mobile") String mobile);

    /**
     * 调用忘记密码验证接口
     *
     * @param mobile     电话
     * @param validcode: 短信验证码
     * @return 验证结果
     */
    @GET("forgetvalid.ashx")
    Observable<CommonResultBean> verifyForgetCode(@Query("mobile") String mobile, @Query("validCode") String validcode);

    /**
     * 重置密码接口
     *
     * @param mobile         电话
     * @param password       : 新密码
     * @param repassword     : 确认新密码
     * @param forgettoken 随验证接口返回的验证成功标识
     * @return 重置结果
     */
    @GET("resetpwd.ashx")
    Observable<CommonResultBean> resetPassword(@Query("mobile") String mobile
            , @Query("txtPassWord") String password
            , @Query("txtRePassWord") String repassword
            , @Query("forget_token") String forgettoken);

    /**
     * 检查App有没有更新
     *
     * @return 版本更新结果
     */
    @GET("checkAppVersion.ashx")
    Observable<UpdateBean> getLatestVersion();

    /**
     * 修改密码
     *
     * @param token    访问令牌
     * @param oldPass  旧密码
     * @param newPass  新密码
     * @param newPass2 确认新密码
     * @return 修改结果
     */
    @GET("modifyPass.ashx")
    Observable<CommonResultBean> changePassword(@Query("access_token") String token, @Query("oldPass") String oldPass
            , @Query("newPass") String newPass, @Query("newPass2") String newPass2);
}
