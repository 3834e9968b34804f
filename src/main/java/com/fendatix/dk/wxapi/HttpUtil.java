/*
 * Sends a blocking XML POST through one shared OkHttpClient and returns the raw response bytes.
 * The path passed in goes through Configuration.serverUrl before the request is built.
 */
package com.fendatix.dk.wxapi;

import com.fendatix.common.support.Configuration;
import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 同步 HTTP 请求，须在子线程调用
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POST 一段 xml 文本，返回响应内容；请求失败时返回 null
     */
    public static byte[] post(String url, String body) {
        Request request = new Request.Builder().url(Configuration.serverUrl(url))
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), body)).build();
        // execute() blocks the calling thread, and try-with-resources closes the response. Any
        // HTTP status returns its body, a missing body gives a zero-length array, and only an
        // IOException gives null, so callers can tell failure from an empty reply.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? new byte[0] : response.body().bytes();
        } catch (IOException e) {
            Log.e("HttpUtil", "post " + url + " failed", e);
            return null;
        }
    }
}
