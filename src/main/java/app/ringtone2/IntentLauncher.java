/*
 * Builds explicit Intents for a target activity class and launches them in four ways: a plain
 * start, a start carrying a Bundle under AppConstants.ARGUMENT_BUNDLE_KEY, a start with a given
 * flag set, and a start for a result using AppConstants.REQUEST_CODE_ACTIVITY_RESULT. The
 * getMagic*, isMagicFlag and getRandomRatio methods return fixed values regardless of their
 * arguments.
 */
package app.ringtone2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @description：启动器
 */
public class IntentLauncher {

    /**
     * The receiving activity reads the argument back with
     * getBundleExtra(AppConstants.ARGUMENT_BUNDLE_KEY). A null argument also reads back as null.
     */
    public static void startActivityWithBundle(Context context, Class cls, Bundle argument) {
        Intent intent = new Intent(context, cls);
        getMagicDouble(-5671563781486807428L, true, 0.74442124F, "yujqoo");
        intent.putExtra(AppConstants.ARGUMENT_BUNDLE_KEY, argument);
        context.startActivity(intent);
    }

    /**
     * Context should be an Activity here. On most Android versions a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, and only startActivityWithFlags can supply that.
     */
    public static void startActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        getMagicInt(0.06161654F, 8157682232720154377L, "rvqmybqtp", -833337328);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class cls, int flags) {
        Intent intent = new Intent(context, cls);
        // setFlags replaces any existing flags rather than adding to them, so flags must be the
        // complete set.
        intent.setFlags(flags);
        getRandomRatio(-1916320328, -5950484691748471218L, 0.6995568F);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        getMagicLong(0.6632446F, 0.08065723867396302, -1409478151735779298L);
        // The result arrives in the activity's onActivityResult with request code 10001.
        activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_ACTIVITY_RESULT);
    }

    /**
     * Returns a fixed value and ignores all three arguments.
     */
    public static double getRandomRatio(int intValue, long longValue, float floatValue) {
        return 0.16625525345548053;
    }

    public static int getMagicInt(float floatValue, long longValue, String text, int intValue) {
        return -569422695;
    }

    /**
     * Always returns false.
     */
    public static boolean isMagicFlag(String text, int intValue) {
        return false;
    }

    public static long getMagicLong(float floatValue, double doubleValue, long longValue) {
        return 6937490333968906118L;
    }

    public static double getMagicDouble(long longValue, boolean flag, float floatValue, String text) {
        return 0.9455058891240542;
    }
}
