/*
 * Keeps one shared Retrofit in static fields and rebuilds it whenever a caller asks for a
 * different converter class or, in the two-argument client overload, a different OkHttpClient.
 * setBaseUrl must run before the first build, and a later baseUrl change only takes effect at the
 * next rebuild.
 */
package com.fendatix.common.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.fendatix.common.support.Configuration;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static Retrofit retrofit;
    private static String baseUrl;
    /**
     * Class of the converter factory the cached retrofit was built with; comparing classes rather
     * than instances means the fresh GsonConverterFactory made on each getRetrofit() call does not
     * force a rebuild.
     */
    private static Class<?> converterClass;

    /**
     * 设置baseUrl
     *
     * @param url url
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * The logging flag is read only here, so toggling Configuration later changes nothing until a
     * rebuild creates a new client.
     */
    private static OkHttpClient httpClient() {
        // The interceptor runs on every call and swaps the URL for Configuration.serverUrl's
        // result, so a dk.server system property redirects even absolute annotation URLs.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(Configuration.serverUrl(chain.request().url().toString())).build()));
        if (Configuration.isShowNetworkParams()) {
            client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        return client.build();
    }

    public static Retrofit getRetrofit() {
        return getRetrofit(GsonConverterFactory.create());
    }

    /**
     * Example: getRetrofit() builds with Gson, getRetrofit(new StringConverterFactory()) then
     * rebuilds, and the next getRetrofit() rebuilds again, since only the last converter class is
     * remembered; services created from an older Retrofit keep their own converter.
     */
    public static Retrofit getRetrofit(Converter.Factory converterFactory) {
        // 首先判断retrofit是否是第一次被创建
        if (null == retrofit || converterFactory.getClass() != converterClass) {
            // 判断baseUrl是否合法
            if (null == baseUrl || baseUrl.length() <= 0) {
                // Thrown for a null or empty baseUrl before anything is built.
                throw new IllegalStateException("请在调用getFactory之前先调用setBaseUrl");
            }
            // retrofit是第一次被初始化
            // 使用retrofit的内部类,使用建造者模式就可以创建了
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(converterFactory);
            builder.client(httpClient());

            retrofit = builder.build();
            converterClass = converterFactory.getClass();
        }

        return retrofit;
    }

    /**
     * Uses client exactly as given, so it has neither the host-rewriting interceptor nor logging;
     * a rebuild also happens when client is not the same object the cached retrofit calls through.
     */
    public static Retrofit getRetrofit(OkHttpClient client, Converter.Factory converterFactory) {
        // 首先判断retrofit是否是第一次被创建
        if (null == retrofit || retrofit.callFactory() != client
                || converterFactory.getClass() != converterClass) {
            // 判断baseUrl是否合法
            if (null == baseUrl || baseUrl.length() <= 0) {
                throw new IllegalStateException("请在调用getFactory之前先调用setBaseUrl");
            }
            // retrofit是第一次被初始化
            // 使用retrofit的内部类,使用建造者模式就可以创建了
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(converterFactory);
            builder.client(client);

            // A later getRetrofit(converterFactory) with the same converter class keeps this
            // client, since that overload never compares clients.
            retrofit = builder.build();
            converterClass = converterFactory.getClass();
        }

        return retrofit;
    }
}
