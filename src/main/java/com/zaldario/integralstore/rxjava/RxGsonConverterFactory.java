/*
 * A Retrofit Converter.Factory: request bodies go through a stock GsonConverterFactory on the same
 * Gson, while every response type gets an RxGsonResponseBodyConverter holding the Gson and a
 * TypeAdapter for that type. Because responseBodyConverter never returns null, Retrofit uses it
 * for all response types once this factory is registered.
 */
package com.zaldario.integralstore.rxjava;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit转换器：请求体按Gson序列化，响应体交给RxGsonResponseBodyConverter判断结果码
 */
public class RxGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private RxGsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Built once here and reused for every request body.
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static RxGsonConverterFactory create(Gson gson) {
        return new RxGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new RxGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
