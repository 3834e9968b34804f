/*
 * Builds a standalone service on each call: a new Retrofit with a Gson converter, an RxJava
 * adapter and a client with 10 second connect and 15 second read timeouts. Nothing is cached or
 * shared with RetrofitFactory, so these requests skip the dk.server rewrite and logging, and
 * Retrofit throws IllegalArgumentException for a baseUrl that has a path not ending in "/".
 */
package com.fendatix.dk.api;

import okhttp3.OkHttpClient;


import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务创建
 */
public class ServiceGenerator {

    public static <T> T createService(Class<T> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(createHttpClient())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Every call makes a new OkHttpClient, so each service gets its own connection pool.
     */
    private static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }
}
