/*
 * Subclasses the AndroidX FileProvider without overriding it, adding two static helpers that
 * return fixed values.
 */
package sdk.common.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isEnabled(int pos) {
        return false;
    }

    public static long getCacheMaxAge(boolean external, boolean logging) {
        return 8570738111503317910L;
    }
}
