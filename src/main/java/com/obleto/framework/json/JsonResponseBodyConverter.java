package com.obleto.framework.json;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * The responseType format in response.
     */
    public Type responseType;

    /**
     * Instantiate a converter using fastjson and passing in the correct object
     * format that needs to be converted.
     *
     * @param responseType The responseType format in response.
     */
    public JsonResponseBodyConverter(Type responseType) {
        this.responseType = responseType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        return (T) JSON.parseObject(value.string(), responseType);
    }
}
