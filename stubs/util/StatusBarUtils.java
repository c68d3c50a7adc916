// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's main-thread runner and default placeholder picture.
package util;

import android.os.Handler;
import android.os.Looper;

public class StatusBarUtils {

    // 默认占位图资源 id，0 表示不设占位图
    public static int defaultImage;

    private static final StatusBarUtils INSTANCE = new StatusBarUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static StatusBarUtils getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
