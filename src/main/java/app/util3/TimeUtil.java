/*
 * Formats timestamps and the current time with SimpleDateFormat in the default locale and time
 * zone, and computes the next local midnight.
 */
package app.util3;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /** 秒级时间戳格式化为 yyyy-MM-dd HH:mm:ss */
    public static String format(long seconds) {
        // Seconds are scaled to milliseconds, so 1 becomes 1000 ms after the epoch.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** 按格式返回当前日期 */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** 次日零点的毫秒时间戳 */
    public static long getTimeOffset() {
        Calendar calendar = Calendar.getInstance();
        // Adding a day before zeroing the time fields gives tomorrow at 00:00:00.000 rather than
        // today's midnight.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
