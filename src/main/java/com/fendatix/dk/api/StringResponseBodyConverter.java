/*
 * Reads a whole response body into one String for StringConverterFactory2. convert delegates to
 * toStringBody, which buffers the entire body in memory through OkHttp's string().
 */
package com.fendatix.dk.api;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    final StringConverterFactory2 outer;
    StringResponseBodyConverter(StringConverterFactory2 outer){
        this.outer=outer;
    }
    @Override
    public String convert(ResponseBody value) throws IOException {
        return toStringBody(value);
    }
    public String toStringBody(ResponseBody value)
            throws IOException {
        return value.string();
    }
}
