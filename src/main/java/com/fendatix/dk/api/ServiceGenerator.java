package com.fendatix.dk.api;

import a.ao;
import a.ap;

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

    private static ao createHttpClient() {
        return new ap()
                .a(10L, TimeUnit.SECONDS)
                .b(15L, TimeUnit.SECONDS)
                .c();
    }
}
