// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: argument checks
package com.bytedance.sdk.dp.utils;

public final class AssertHelper {

    private AssertHelper() {
    }

    public static void throwNull(Object value, String msg) {
        if (value == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
