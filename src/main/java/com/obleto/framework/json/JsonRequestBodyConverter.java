/*
 * Turns a request object into a body by serialising it to JSON bytes with fastjson under the given
 * SerializeConfig and labelling it application/json in UTF-8.
 */
package com.obleto.framework.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    public SerializeConfig serializeConfig;

    public JsonRequestBodyConverter(SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
    }

    @Override public RequestBody convert(T value) {
        return RequestBody.create(mediaType, JSON.toJSONBytes(value,serializeConfig));
    }
}
