/*
 * Wraps one shared Gson instance for converting between JSON text and Java objects.
 */
package com.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 解析和生成
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T parseJSON(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 按 type 解析，例如 new TypeToken&lt;ArrayList&lt;String&gt;&gt;(){}.getType()
     */
    public static <T> T parseJSONArray(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJSON(Object object) {
        return gson.toJson(object);
    }
}
