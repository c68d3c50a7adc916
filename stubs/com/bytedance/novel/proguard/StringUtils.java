// Stand-in for the novel SDK's string helpers (com.bytedance.novel.proguard.StringUtils).
package com.bytedance.novel.proguard;

public class StringUtils {
    public static boolean isValid(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static String join(Iterable<?> items, String sep) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(sep);
            sb.append(item);
        }
        return sb.toString();
    }

    public static String join(Object[] items, String sep) {
        return join(java.util.Arrays.asList(items), sep);
    }
}
