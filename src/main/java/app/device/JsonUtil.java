/*
 * Holds one shared Gson instance. toJson returns an empty string for null input or when Gson
 * throws, and isBlank treats whitespace-only text as blank.
 */
package app.device;

import com.google.gson.Gson;

/**
 * JSON 与字符串工具
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            return "";
        }
    }
}
