/*
 * Retrofit converter factory that serialises request bodies and parses response bodies with
 * fastjson for every type. It never declines a type, so any factory registered after it is not
 * reached for bodies.
 */
package com.obleto.framework.json;

import com.alibaba.fastjson.serializer.SerializeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public final SerializeConfig serializeConfig;

    /**
     * A null config is rejected here so converters never receive one.
     */
    public JsonConverterFactory(SerializeConfig serializeConfig) {
        if (serializeConfig == null) {
            throw new NullPointerException("serializeConfig == null");
        }
        this.serializeConfig = serializeConfig;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The declared type and annotations are ignored; every request body uses the same shared
        // SerializeConfig.
        return new JsonRequestBodyConverter<>(serializeConfig);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // The full target Type, generics included, goes to the converter so fastjson can build,
        // for example, a List<String>.
        return new JsonResponseBodyConverter<>(type);
    }
}
