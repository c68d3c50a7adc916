// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's logger.
package util;

import android.util.Log;

public class AdConfig {

    public static void logError(String tag, String msg) {
        Log.e(tag, msg + "");
    }
}
