/*
 * Message calls for marking one message read and listing messages by page. getMessages and
 * getMessagesByParams hit the same path: the first builds access_token, type and page from its
 * arguments and drops any that are null, while the second sends exactly the map's entries, so
 * callers can add or omit keys freely.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MessageListResultBean;

import java.util.Map;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessageApi {
    /**
     * 将消息标为已读
     *
     * @param token 访问令牌
     * @param id    消息id
     * @return 执行结果
     */
    @GET("readMessages.ashx")
    Observable<CommonResultBean<String>> readMessage(@Query("access_token") String token, @Query("id") String id);

    /**
     * 获取消息列表
     *
     * @param token 访问令牌，用于记录客户端状态及其资源标识
     * @param type  消息类型
     * @param page  页码
     * @return 消息列表
     */
    @GET("getMessages.ashx")
    Observable<MessageListResultBean> getMessages(@Query("access_token") String token, @Query("type") String type, @Query("page") String page);

    /**
     * 获取所有类型的消息
     *
     * @param fields 参数集合
     * @return 消息
     */
    @GET("getMessages.ashx")
    Observable<MessageListResultBean> getMessagesByParams(@QueryMap Map<String, String> fields);
}
