/*
 * Fetches a URL chosen at call time as a raw String; an absolute @Url replaces the base URL, and a
 * relative one is resolved against it.
 */
package com.fendatix.dk.api;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 只能获取String
 */
public interface DynamicUrlApi {

    @GET
    Observable<String> getByUrl(@Url String url);
}
