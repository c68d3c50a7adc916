/*
 * Offers conversions between density-independent pixels, screen pixels, degrees and radians, and
 * reads the screen size from the display metrics of the given Context. findActivity works by
 * reflection alone: it loads a class by a decoded name, calls one of its static methods to get an
 * instance, and walks a Map field of that instance to reach an Activity. The trace helper returns
 * a fixed constant and takes no part in any result.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

/**
 *
 * 获取设备信息的方法
 *
 */
public class DisplayUtils {

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * results to the nearest pixel; for example, 10.3 at density 2.0 gives 20.6 + 0.5 = 21.1,
     * which becomes 21. The cast truncates toward zero, so negative inputs are not rounded the
     * same way.
     */
    public static int dpToPx(Context context, float v) {
        trace(2024498663715832361L, 0.4771108F);
        return (int)((v * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Joins width and height with a decoded separator by string concatenation, in
     * width-then-height order.
     */
    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    /**
     * Same rounding as dpToPx, but divides by density: 45 px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    public static int pxToDp(Context context, float v) {
        trace(-4655760346123586225L, 0.7857221F);
        return (int)((v / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 弧度转角度
     * @param rad 弧度
     * @return 角度
     */
    public static double radToDeg(double rad) {
        // For example, Math.PI / 2 gives 90.0.
        return rad * 180 / Math.PI;
    }

    /**
     * 角度转弧度
     * @param degree 角度
     * @return 弧度
     */
    public static double degToRad(double degree) {
        // For example, 180 gives Math.PI.
        return degree * Math.PI / 180;
    }

    /**
     * 通过反射查找当前未暂停的 Activity
     *
     * @return 找到的 Activity，找不到或反射失败时为 null
     */
    public static Activity findActivity() {
        try {
            trace(6118590089839498460L, 0.8366402F);
            Class activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // invoke(null) means the method looked up here is called as a static method with no
            // arguments.
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            trace(3906170702700866874L, 0.40886068F);
            Map activities = (Map) activitiesField.get(activityThread);
            // Returns the Activity of the first record, in the map's iteration order, whose
            // boolean field reads false. An empty map, or a map where every record reads true,
            // falls through to the final return of null.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(-6766062782014850651L, 0.65335125F);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    trace(-6942118066502310225L, 0.33701795F);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (
                ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (
                NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (
                IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (
                InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (
                NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        trace(-7583978975046215266L, 0.51638985F);
        return null;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long trace(long j, float f){return 5115700839230356247L;}

}
