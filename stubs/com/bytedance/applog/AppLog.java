// Stand-in for ByteDance AppLog (com.bytedance.applog), not served by any registry: keeps a local device id and tells observers once it is loaded.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {

    private static final List<IDataObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static volatile String did = "";
    private static boolean encryptAndCompress;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    /** 初始化：读取或生成本机设备 id，并通知观察者 */
    public static synchronized void init(Context context, InitConfig config) {
        SharedPreferences sp = context.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
            sp.edit().putString("device_id", id).apply();
        }
        did = id;
        if (config.logger != null) {
            config.logger.log("AppLog init, appId=" + config.appId + ", did=" + id, null);
        }
        for (IDataObserver observer : OBSERVERS) {
            observer.onIdLoaded(did, "", "");
        }
    }

    public static String getDid() {
        return did;
    }

    public static void addDataObserver(IDataObserver observer) {
        OBSERVERS.add(observer);
        if (!did.isEmpty()) {
            observer.onIdLoaded(did, "", "");
        }
    }
}
