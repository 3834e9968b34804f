/*
 * Turns a String into a request body with the factory's text/plain media type. convert only
 * delegates to toRequestBody, and the outer reference is used only to reach MEDIA_TYPE_TEXT.
 */
package com.fendatix.dk.api;

import java.io.IOException;

import okhttp3.RequestBody;
import retrofit2.Converter;

class StringRequestBodyConverter implements Converter<String, RequestBody> {
    final StringConverterFactory2 outer;
    StringRequestBodyConverter(StringConverterFactory2 outer){
        this.outer=outer;
    }
    @Override
    public RequestBody convert(String value) throws IOException {
        return toRequestBody(value);
    }
    public RequestBody toRequestBody(String value)
        throws IOException {
        return RequestBody.create(outer.MEDIA_TYPE_TEXT, value);
    }
}
