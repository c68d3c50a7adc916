// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's network type watcher (0 none, 1 wifi, 2 mobile).
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import common.AppContext;

public class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public int getNetworkType() {
        Context context = AppContext.get();
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
