/*
 * String, number-format and JSON helpers. JSON goes through one shared Gson instance, which is
 * thread-safe, and parse failures come back as null instead of exceptions.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 字符串与 JSON 工具
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    /**
     * True for both null and the empty string.
     */
    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        // Uses the device locale, so digits and decimal separators follow the user's language.
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * 四舍五入保留 scale 位小数，例如 0.6f 保留 2 位为 "0.60"
     */
    public static String formatFloat(float value, int scale) {
        // Float.toString gives the shortest decimal form, so 2.675f becomes 2.675 and rounds to
        // "2.68"; new BigDecimal(2.675f) would hold 2.67499… and round to "2.67".
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * null 转为 null
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        return GSON.toJson(object);
    }

    /**
     * 空串或解析失败时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
