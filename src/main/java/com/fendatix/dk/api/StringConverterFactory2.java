/*
 * Retrofit converter factory that lets service methods send and receive raw strings. It answers
 * only for the type String, handing out converters that wrap text as a text/plain request body or
 * read a whole response body as text. For any other type it returns null, which tells Retrofit to
 * ask the next registered factory.
 */
package com.fendatix.dk.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * String与纯文本请求体、响应体互相转换的Factory
 * */
public class StringConverterFactory2 extends Converter.Factory {
    static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new StringRequestBodyConverter(this);
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new StringResponseBodyConverter(this);
        }
        return null;
    }
}
