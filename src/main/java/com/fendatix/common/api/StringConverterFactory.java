/*
 * Lets Retrofit send and receive String values verbatim: a String request body becomes a
 * text/plain RequestBody and a response declared as String is read whole into one String. For any
 * other type both methods return null, which makes Retrofit move on to the next registered
 * converter factory.
 */
package com.fendatix.common.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 解决returnType为String类型的转换器
 * 一个解析String类型的转换器
 */
public class StringConverterFactory extends Converter.Factory {

    /**
     * 请求体的媒体类型
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    /**
     * 请求内容转换
     *
     * @param annotations       参数注解
     * @param methodAnnotations 方法注解
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Exact match only: a parameter typed as CharSequence or Object is not handled here.
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    return RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory and closes it, decoding with the
                    // Content-Type charset or UTF-8 when none is given.
                    return value.string();
                }
            };
        }
        return null;
    }
}
