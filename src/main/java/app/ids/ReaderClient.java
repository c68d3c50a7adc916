/*
 * Static device-identifier readers that share one application Context, set by initReader. readId
 * creates a random UUID on first use and keeps it in private preferences, so later calls return
 * the same value. readSimpleId hashes build fields, and the other readers wrap system APIs and
 * return null on failure or on unsupported versions. requestOaid binds a manufacturer service
 * asynchronously, caches the result in a volatile field and forwards it to the caller, so readOaid
 * returns null until that completes.
 */
package app.ids;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.UUID;

import deviceid.binder.DeviceIdService;

/**
 * 各类设备标识的读取：系统标识、本应用生成的标识，以及通过厂商服务获取的OAID
 */
final class ReaderClient {
    private static final String PREFS = "device_ids";
    private static final String KEY_GUID = "guid";

    /**
     * Stays null until initReader or readTertiaryId supplies it, and readId returns null while it
     * is null.
     */
    private static Context appContext;
    /**
     * Volatile because it is written from a service connection callback and may be read from other
     * threads.
     */
    private static volatile String oaid;

    private ReaderClient() {}

    static void initReader(Application application) {
        appContext = application.getApplicationContext();
    }

    /** 本应用首次运行时生成并保存的标识 */
    static String readId() {
        if (appContext == null) return null;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String guid = prefs.getString(KEY_GUID, null);
        // The first call generates and stores the UUID; apply persists it asynchronously, but the
        // value is returned at once.
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_GUID, guid).apply();
        }
        return guid;
    }

    /** 由设备硬件信息算出的伪标识 */
    static String readSimpleId() {
        // Built only from fixed build fields, so devices with identical fields produce the same
        // hash.
        String raw = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            // getBytes uses the platform default charset, and each of the 16 digest bytes becomes
            // two lowercase hex digits, giving a 32-character string.
            for (byte b : md.digest(raw.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Returns null if the digest algorithm is unavailable.
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    static String readSerial() {
        // Build.SERIAL is deprecated, and newer Android releases restrict access to the real
        // serial.
        return Build.SERIAL;
    }

    /** Android ID（按应用签名区分） */
    @SuppressLint("HardwareIds")
    static String readVendorId(Context context) {
        try {
            // Any failure while reading the setting returns null instead of throwing.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    /** IMEI：仅 Android 10 以下且有电话权限时可读 */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    static String readAnotherId(Context context) {
        try {
            // From Android 10 the device ID is not readable by ordinary apps, so null is returned
            // without touching TelephonyManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone permission getDeviceId throws SecurityException, which the catch below
            // turns into null.
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /** 本应用生成的标识（同 readId，需先初始化） */
    static String readTertiaryId(Context context) {
        // Lets a caller supply a Context when initReader has not run; an existing appContext is
        // never replaced.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return readId();
    }

    static String readOaid() {
        return oaid;
    }

    static void requestOaid(Context context, final OaidCallback callback) {
        // Only one supplier is tried, and on other manufacturers the error callback fires
        // synchronously before this method returns.
        IdSupplier supplier = new SamsungSupplier(context);
        if (!supplier.isSupported()) {
            callback.onOAIDGetError(new UnsupportedOperationException("OAID not supported: " + Build.MANUFACTURER));
            return;
        }
        supplier.load(new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Caches the value before notifying the caller, so readOaid already sees it inside
                // the callback.
                oaid = result;
                callback.onOAIDGetComplete(result);
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // Errors are not cached, and oaid keeps any earlier value.
                callback.onOAIDGetError(e);
            }
        });
    }

    /** 三星设备标识服务 */
    private static final class SamsungSupplier implements IdSupplier {
        private final Context context;

        SamsungSupplier(Context context) {
            // Keeps the application context so that no Activity is held across the asynchronous
            // bind.
            this.context = context.getApplicationContext();
        }

        @Override
        public boolean isSupported() {
            return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public void load(final OaidCallback callback) {
            Intent intent = new Intent();
            intent.setClassName("com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService");
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        // Wraps the binder in its generated proxy and queries it once, and any
                        // remote failure goes to the error callback.
                        callback.onOAIDGetComplete(new DeviceIdService.Stub.Proxy(service).getDeviceId());
                    } catch (Exception e) {
                        callback.onOAIDGetError(e);
                    } finally {
                        // Unbinds after the single query whatever its outcome, so the connection
                        // does not outlive the request.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            try {
                // bindService returns false when the service cannot be found; no connection
                // callback follows, so the error is reported here.
                if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    callback.onOAIDGetError(new IllegalStateException("service not found"));
                }
            } catch (Exception e) {
                callback.onOAIDGetError(e);
            }
        }
    }
}
