/*
 * Reads the channel value from the app manifest's meta-data under UMENG_CHANNEL and caches it in a
 * static field. getChannel, and isDefaultChannel through it, keep querying the package manager
 * until a non-empty value has been obtained.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道组件<br>
 */
public class ChannelUtils {

    /**
     * 渠道号缓存<br>
     */
    private static String cachedChannel;

    /**
     * 判断渠道号是否为"0"<br>
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取渠道
     */
    public static String getChannel(Context context) {
        // A failed read caches the empty string, which this check treats as uncached, so the next
        // call reads again.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = readMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    /**
     * 获取包的预置值,失败时返回空串
     *
     * @param context 上下文
     * @param key     预置值键值
     */
    public static String readMetaData(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key yields String.valueOf(null), which is the text "null". Absent
            // meta-data throws and lands in the catch, which returns "".
            return String.valueOf(applicationInfo.metaData.get(key));
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
    }
}
