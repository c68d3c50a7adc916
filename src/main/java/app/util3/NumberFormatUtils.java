package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.coins.ServiceManager2;

/**
 * 以万为单位的数字格式化及Meta数值读取
 */
public class NumberFormatUtils {

    /**
     * 以万为单位格式化,保留2位小数(向下取整),不去除末尾的0,无后缀.<br>
     *
     * @param decValue 要解析的数字
     * @return 格式化后数字
     */
    public static String formatWan(int decValue) {
        // Example: 123456 gives "12.34", and 100000 gives "10.00".
        return formatWanWithUnit(decValue, "");
    }

    /**
     * 以万为单位格式化为最多2位的小数,并去除后面的0,无后缀.<br>
     * 如将"123400"格式化为"12.34"<br>
     *
     * @param decValue 要解析的数字
     * @return 格式化后数字
     */
    public static String formatWanDefault(int decValue) {
        // Example: 100000 gives "10", and 123400 gives "12.34".
        return formatWanWithSuffix(decValue, "");
    }

    /**
     * 以万为单位格式化为最多2位的小数,并去除后面的0.<br>
     * 如后缀为"万"时,将"123400"格式化为"12.34万"<br>
     *
     * @param decValue 要解析的数字
     * @param suffix   自定义后缀,如中文名称,带个符号,如百分号等
     * @return 格式化后数字
     */
    public static String formatWanWithSuffix(int decValue, String suffix) {
        return formatWanScaled(decValue, 2, suffix);
    }

    /**
     * 以万为单位格式化(向下取整),去除后面的0,并追加后缀.<br>
     *
     * @param decValue 要解析的数字
     * @param scale    小数点后最多保留位数
     * @return 格式化后数字
     */
    public static String formatWanScaled(int decValue, int scale, String suffix) {
        // FLOOR rounds toward negative infinity: -12345 at scale 2 gives -1.24, not -1.23.
        // toPlainString keeps 100000 as "10" instead of "1E+1".
        return BigDecimal.valueOf(decValue)
                .divide(BigDecimal.valueOf(1e4), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    /**
     * 以万为单位格式化(向下取整),不去除末尾的0,并追加后缀.<br>
     *
     * @param decValue 要解析的数字
     * @param scale    小数点后保留位数
     * @return 格式化后数字
     */
    public static String formatWanDouble(double decValue, int scale, String suffix) {
        // valueOf(double) goes through Double.toString, so 0.1 stays 0.1. NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(decValue)
                .divide(BigDecimal.valueOf(1e4), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * 以万为单位格式化,保留2位小数(向下取整),不去除末尾的0,并追加后缀.<br>
     *
     * @param decValue 要解析的数字
     * @return 格式化后数字
     */
    public static String formatWanWithUnit(int decValue, String unit) {
        return formatWanPlain(decValue, 2, unit);
    }

    /**
     * 以万为单位格式化(向下取整),不去除末尾的0,并追加后缀.<br>
     *
     * @param decValue 要解析的数字
     * @param scale    小数点后保留位数
     * @return 格式化后数字
     */
    public static String formatWanPlain(int decValue, int scale, String suffix) {
        // Trailing zeros stay: 100000 at scale 2 gives "10.00".
        return BigDecimal.valueOf(decValue)
                .divide(BigDecimal.valueOf(1e4), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * 获取Meta项的数字值,非数字时返回-1<br>
     *
     * @param context 上下文
     * @param key     字段
     */
    public static int getMetaDataInt(Context context, String key) {
        // A missing key reads as "null" and gives -1. isDigitsOnly rejects "-", so negative values
        // also give -1. Digit strings beyond the int range throw NumberFormatException.
        String data = ChannelUtils.readMetaData(context, key).trim();
        if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
            return Integer.valueOf(data);
        }
        return -1;
    }

    /**
     * 获取Meta项的值<br>
     *
     * @param key 字段
     * @return 值
     */
    public static int getMetaDataIntFromApp(String key) {
        return getMetaDataInt(ServiceManager2.getInstance().getApplication(), key);
    }


    /**
     * 配置项键转为数字 id，非数字返回 -1
     */
    public static int toKey(String key) {
        try {
            return Integer.parseInt(key == null ? "" : key.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
