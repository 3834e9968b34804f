package com.fendatix.common.api;

import a.ak;
import a.aw;
import a.az;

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
    static final ak MEDIA_TYPE = ak.a("text/plain");

    /**
     * 请求内容转换
     *
     * @param annotations       参数注解
     * @param methodAnnotations 方法注解
     */
    @Override
    public Converter<?, aw> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            Converter<String, aw> converter = new Converter<String, aw>() {
                @Override
                public aw convert(String value) throws IOException {
                    return aw.create(MEDIA_TYPE, value);
                }
            };
            return converter;
        }
        return null;
    }

    @Override
    public Converter<az, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            Converter<az, String> converter = new Converter<az, String>() {
                @Override
                public String convert(az value) throws IOException {
                    return value.string();
                }
            };
            return converter;
        }
        return null;
    }
}
