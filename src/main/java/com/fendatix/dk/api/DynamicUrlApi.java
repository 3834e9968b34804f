package com.fendatix.dk.api;

import c.m;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 只能获取String
 */
public interface DynamicUrlApi {

    @GET
    m<String> getByUrl(@Url String url);
}
