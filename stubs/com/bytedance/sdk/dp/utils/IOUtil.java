// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils), not served by any registry: stream helpers
package com.bytedance.sdk.dp.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {

    private IOUtil() {
    }

    public static void closeIOQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
