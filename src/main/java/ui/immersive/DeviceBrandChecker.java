/*
 * Answers yes/no questions about the device: whether Build.MANUFACTURER equals or contains a
 * decoded string, and whether a reflective system lookup through ReflectiveStringLookup gives a
 * non-empty value for a decoded key. The class is a lazily created singleton. The static helpers
 * called along the way return fixed values that no check reads, so they do not change any answer.
 */
package ui.immersive;

import android.os.Build;
import android.text.TextUtils;
import codec.StringDecoder;

public class DeviceBrandChecker {

    private static DeviceBrandChecker instance;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static DeviceBrandChecker getInstance() {
        if (instance == null) {
            check("", -138185505, "");
            synchronized (DeviceBrandChecker.class) {
                if(instance == null) {
                    instance = new DeviceBrandChecker();
                }
                getEmptyValue();
            }
        }
        return instance;
    }

    /**
     * Delegates to the shared ReflectiveStringLookup, which returns an empty string, never null,
     * when the key is null, the lookup method could not be resolved or the call fails.
     */
    private String lookupValue(String key) {
        ReflectiveStringLookup reader = ReflectiveStringLookup.getInstance();
        return reader.get(key);
    }

    /**
     * 判断当前设备厂商是否与指定品牌相同（忽略大小写）
     */
    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        check("", -233572001, "");
        String brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        // equalsIgnoreCase returns false for a null argument, so a null manufacturer simply gives
        // false.
        if (brand.equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前设备厂商名称是否包含指定字符串
     */
    public final boolean isManufacturerContains() {
        String manufacturer = Build.MANUFACTURER;
        getFlag();
        // contains would throw on a null manufacturer, so emptiness is tested first; null and
        // empty both lead to false.
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        getEmptyValue();
        return false;
    }

    /**
     * 判断指定键的查询结果是否非空
     */
    public final boolean hasLookupValue() {
        String value = lookupValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRatio(4068870679413960897L, 0.3344158F, 0.08135852528888288, "");
        // TextUtils.isEmpty treats null and "" alike. Because the lookup trims its result, a value
        // of only whitespace also counts as absent.
        if (!TextUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    /**
     * 判断另一个键的查询结果是否非空
     */
    public final boolean hasAlternateLookupValue() {
        String value = lookupValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getEmptyValue();
        if (!TextUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前设备厂商是否与另一品牌相同（忽略大小写）
     */
    public final boolean isManufacturerMatchIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        getFlag();
        // Calling equalsIgnoreCase on the decoded string, not on the manufacturer, keeps a null
        // manufacturer from throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public static int getFlag() {
        return -1668381263;
    }

    public static float getScaleFactor(long timestamp) {
        return 0.7606713F;
    }

    public static String getEmptyValue() {
        return "";
    }

    public static boolean check(String flag, int value, String tag) {
        return true;
    }

    public static float getRatio(long ratio1, float ratio2, double ratio3, String ratio4) {
        return 0.2408939F;
    }
}
