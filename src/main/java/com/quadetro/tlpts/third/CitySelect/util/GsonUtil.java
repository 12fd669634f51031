/*
 * Wraps one shared Gson instance, which can be reused across threads. It parses typed replies,
 * turns objects into JSON text and flattens the top level of a reply into a map.
 */
package com.quadetro.tlpts.third.CitySelect.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson 工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    //按类型解析，如 new TypeToken<ResponseEntity<X>>(){}.getType()
    public static <T> T gsonToResponse(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String gsonString(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            // If Gson throws an Exception, the object's toString text, or "null", is returned
            // instead of JSON.
            return String.valueOf(object);
        }
    }

    public static String gsonMapToString(Map<String, ?> map) {
        return gsonString(map);
    }

    //简单值按字符串取出（"code":"200" 和 "code":200 都得到 "200"），对象和数组为其 JSON 文本
    public static Map<String, Object> gsonToMaps(String json) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Throws if the text is not a JSON object. Only the top level is flattened:
        // {"code":200,"data":{"a":1}} gives code "200" and data "{\"a\":1}". LinkedHashMap keeps
        // the key order.
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            map.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return map;
    }

    public static JSONObject getJSONObjectFromMap(Map<String, String> map) {
        return new JSONObject(map);
    }
}
