/*
 * Turns durations into day/hour/minute/second text and byte counts into binary-prefixed sizes.
 * formatSeconds and formatMillis feed fixed unit tables into formatByUnits. The byte formatters
 * all delegate to formatBytesWithUnit with different decimals, separator and suffix.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述:数字的格式化处理.
 */
public class FormatUtils {

    /**
     * 按天、小时、分钟格式化时间
     *
     * @param seconds 单位:秒
     * @return 格式化后的时长
     */
    public static String formatSeconds(long seconds) {
        int[] units = {Unit.DAY, Unit.HOUR, Unit.MINUTE, Unit.SECOND};
        String[] descs = {"天", "小时", "分钟", "秒"};
        return formatByUnits(seconds, units, descs, " ");
    }

    /**
     * 格式化文件大小
     *
     * @param bytes 字节
     * @return 格式化后的大小
     */
    public static String formatBytes(long bytes) {
        return formatBytesWithUnit(bytes, 2, "", false);
    }

    /**
     * 格式化文件大小
     *
     * @param bytes       byte数
     * @param decimals    小数部分保留位数
     * @param compactness 数字与单位之间的分隔字符串
     * @param iflag       true时单位后缀为iB,否则为B
     * @return 格式化后的数据量
     */
    public static String formatBytesWithUnit(long bytes, int decimals, String compactness, boolean iflag) {
        boolean negative = false;
        if (bytes < 0) {
            negative = true;
        }
        // Values below 1024 return the raw signed count with " B", ignoring decimals, separator
        // and iflag.
        long absBytes = Math.abs(bytes);
        if (absBytes < 1024) {
            return bytes + " B";
        }
        int exp = 0;
        // Shifting by 1024 until the value is under 1024*1024 leaves the final divide a 1..1023
        // mantissa, and exp indexes KMGTPE. For example, 1572864 bytes shifts once to 1536, giving
        // 1.5 with M.
        while (absBytes >= 1024L * 1024) {
            absBytes >>= 10;
            exp++;
        }
        if (decimals < 0) {
            decimals = 0;
        }
        // FLOOR rounding is followed by stripTrailingZeros. So 1536 bytes gives "1.5KB" through
        // formatBytes and "1.5 KiB" through formatBytesWithSpace.
        return String.format("%s%s%s%c%s", negative ? "-" : "",
                BigDecimal.valueOf(absBytes).divide(BigDecimal.valueOf(1024), decimals, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                null == compactness ? "" : compactness, "KMGTPE".charAt(exp), iflag ? "iB" : "B");
    }

    /**
     * 格式化文件大小
     *
     * @param bytes byte数
     * @return 格式化后的数据量
     */
    public static String formatBytesWithSpace(long bytes) {
        return formatBytesWithUnit(bytes, 2, " ", true);
    }

    /**
     * 按天、小时、分钟、秒格式化时间
     *
     * @param mseconds 单位:毫秒
     * @return 格式化后的时间戳
     */
    public static String formatMillis(long mseconds) {
        // Integer division truncates, so 999 ms becomes 0 and formats as "0秒".
        return formatSeconds(mseconds / 1000);
    }

    /**
     * 按给定单位和文本格式化数字
     *
     * @param value          格式化的值
     * @param units          单位,自大到小的顺序,如天、小时、分钟、秒
     * @param descs          单位的文本说明
     * @param standbyBetween 各段之间的分隔符
     * @return 格式化后的时长
     */
    public static String formatByUnits(long value, final int[] units, final String[] descs, String standbyBetween) {
        // Zero is the only input with no segment, so it is labelled with the last descs entry.
        if (value == 0) {
            return "0" + descs[descs.length - 1];
        }
        if (standbyBetween == null) {
            standbyBetween = "";
        }
        StringBuilder sb = new StringBuilder();
        long next;
        boolean negative = value < 0;
        // Units must run largest first. Once one segment is written, later zero units still print.
        // For example, 3600 gives "1小时 0分钟 0秒" and 3661 gives "1小时 1分钟 1秒".
        for (int i = 0; i < units.length; i++) {
            if (value / units[i] != 0) {
                next = value / units[i];
                sb.append(standbyBetween);
                // For negative input, next and the remainder stay negative. The digits therefore
                // print as absolute values, and a single "-" is prefixed at the end.
                sb.append(Math.abs(next));
                sb.append(descs[i]);
                value -= next * units[i];
            } else if (sb.length() > 0) {
                sb.append(standbyBetween);
                sb.append("0");
                sb.append(descs[i]);
            }
        }
        return (negative ? "-" : "") +
                sb.substring(standbyBetween.length());//trim space
    }

    private interface Unit {
        int SECOND = 1;
        int MINUTE = 60 * SECOND;
        int HOUR = 60 * MINUTE;
        int DAY = 24 * HOUR;
    }
}
