/*
 * Lazily reads device identifiers through ReaderClient and keeps each in a volatile static cache,
 * filled under double-checked locking on the class object. Each getter replaces a null reading
 * with an empty string before returning it. Getters that test for null keep an empty result, while
 * getOaid and getSimpleId test for emptiness and retry the read until a value arrives. The OAID
 * can also arrive later through setOaid.
 */
package app.ids;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

/**
 * 设备标识与OAID获取统一入口
 */
public final class DeviceIds {

    private DeviceIds() {}

    /**
     * A null field means the value has not been read yet. getVendorId caches in cachedTertiaryId,
     * getTertiaryId in cachedSimpleId, and getSimpleId in cachedVendorId.
     */
    private static volatile String cachedId;
    private static volatile String cachedSimpleId;
    private static volatile String cachedAnotherId;
    private static volatile String cachedTertiaryId;
    private static volatile String cachedSerial;
    private static volatile String cachedOaid;
    private static volatile String cachedVendorId;

    /**
     * Set only after ReaderClient.initReader returns, so if the call throws, the flag stays false
     * and the next init call tries again.
     */
    private static volatile boolean initialized;

    public static String getVendorId(Context context) {
        if (cachedTertiaryId == null) {
            // The second check inside the lock stops two threads that both saw null from reading
            // the value twice.
            synchronized (DeviceIds.class) {
                if (cachedTertiaryId == null) {
                    cachedTertiaryId = ReaderClient.readVendorId(context);
                }
            }
        }
        // Storing the empty string means a reader that returned null is not asked again on later
        // calls.
        if (cachedTertiaryId == null) cachedTertiaryId = "";
        return cachedTertiaryId;
    }

    public static String getAnotherId(Context context) {
        if (cachedAnotherId == null) {
            synchronized (DeviceIds.class) {
                if (cachedAnotherId == null) {
                    cachedAnotherId = ReaderClient.readAnotherId(context);
                }
            }
        }
        if (cachedAnotherId == null) cachedAnotherId = "";
        return cachedAnotherId;
    }

    public static String getTertiaryId(Context context) {
        if (cachedSimpleId == null) {
            synchronized (DeviceIds.class) {
                if (cachedSimpleId == null) {
                    cachedSimpleId = ReaderClient.readTertiaryId(context);
                }
            }
        }
        if (cachedSimpleId == null) cachedSimpleId = "";
        return cachedSimpleId;
    }

    public static String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(cachedOaid)) {
                    cachedOaid = ReaderClient.readOaid();
                    if (cachedOaid == null || cachedOaid.length() == 0) {
                        // 同步读取不到时异步请求，结果通过回调写入缓存
                        ReaderClient.requestOaid(context, new OaidCallback() {
                            @Override
                            public void onOAIDGetComplete(String result) {
                                setOaid(result);
                            }

                            @Override
                            public void onOAIDGetError(Exception e) {
                                // A failed request caches an empty string, which getOaid treats as
                                // unread, so the next call tries again.
                                setOaid("");
                            }
                        });
                    }
                }
            }
        }
        if (cachedOaid == null) cachedOaid = "";
        return cachedOaid;
    }

    /**
     * 设置OAID
     */
    public static String setOaid(String oaid) {
        // Not locked. The volatile write is seen by later getOaid calls, and a null or empty value
        // makes getOaid read again.
        cachedOaid = oaid;
        return oaid;
    }

    public static String getSimpleId() {
        if (TextUtils.isEmpty(cachedVendorId)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(cachedVendorId)) {
                    cachedVendorId = ReaderClient.readSimpleId();
                }
            }
        }
        if (cachedVendorId == null) cachedVendorId = "";
        return cachedVendorId;
    }

    public static String getSerial() {
        if (cachedSerial == null) {
            synchronized (DeviceIds.class) {
                if (cachedSerial == null) {
                    cachedSerial = ReaderClient.readSerial();
                }
            }
        }
        if (cachedSerial == null) cachedSerial = "";
        return cachedSerial;
    }

    public static String getCachedId() {
        if (cachedId == null) {
            synchronized (DeviceIds.class) {
                if (cachedId == null) {
                    cachedId = ReaderClient.readId();
                }
            }
        }
        if (cachedId == null) cachedId = "";
        return cachedId;
    }

    /**
     * 初始化（只执行一次）
     */
    public static void init(Application application) {
        if (initialized) return;
        synchronized (DeviceIds.class) {
            if (!initialized) {
                ReaderClient.initReader(application);
                initialized = true;
            }
        }
    }
}
