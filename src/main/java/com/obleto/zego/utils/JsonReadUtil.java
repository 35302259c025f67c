/*
 * Reads JSON text from the app's assets and turns JSON arrays into typed lists with Gson.
 * getJsonStr supplies the text for fromJsonFile, while fromJsonArray parses a string the caller
 * already holds. fromJsonArray catches every exception and returns what it built so far, but
 * fromJsonFile lets parse errors reach the caller.
 */
package com.obleto.zego.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * description: json读取工具类,包含json字符解析,assets下json文件读取
 * 可以解析成集合
 */
public class JsonReadUtil {
    /**
     * 获得json字符串
     *
     * @param context
     * @param path:文件相对路径,如xxxx.json
     * @return 文件内容,读取失败时返回已读到的部分
     */
    public static String getJsonStr(Context context, String path) {
        StringBuilder builder = new StringBuilder();
        AssetManager manager = context.getAssets();
        // Try-with-resources closes both the stream and the reader even when reading fails midway;
        // decoding uses the platform default charset.
        try (InputStream is = manager.open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String str;
            while ((str = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with nothing between them,
                // which is harmless for JSON whitespace.
                builder.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * 解析assets下json文件为集合
     *
     * @param context
     * @param path    json文件路径
     * @param clz     类
     * @param <T>     类型
     * @return 集合
     */
    public static <T> List<T> fromJsonFile(Context context, String path, Class<T> clz) {
        String json = getJsonStr(context, path);
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // If the text is malformed or is not a JSON array, the exception from parse or
        // getAsJsonArray propagates out of this method.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : jsonArray) {
            T bean = gson.fromJson(element, clz);
            list.add(bean);
        }
        return list;
    }


    /**
     * 解析json数组字符串为集合,解析失败时返回已解析的部分
     *
     * @param jsonStr json数组字符串
     * @param clz     类
     * @param <T>     类型
     * @return 集合
     */
    public static <T> List<T> fromJsonArray(String jsonStr, Class<T> clz) {
        List<T> list = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(jsonStr).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement element : jsonArray) {
                T bean = gson.fromJson(element, clz);
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
