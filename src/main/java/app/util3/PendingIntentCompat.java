/*
 * Wraps PendingIntent factories and receiver registration for newer Android levels. Every
 * PendingIntent factory returns null for a null context. From API S on, each factory adds
 * FLAG_IMMUTABLE to the caller's flags before calling the platform method of the same kind.
 * registerReceiver picks the flagged or unflagged platform overload by API level, and
 * unregisterReceiver skips null arguments.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Apps targeting Android 12 must state mutability on every PendingIntent. OR-ing adds
            // immutability while keeping the caller's other flags, such as FLAG_UPDATE_CURRENT.
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags,
                                            Bundle options) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * 注册广播<br>
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to export=false, which means RECEIVER_NOT_EXPORTED on Android 13 and up.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 注册广播<br>
     * Android13和以上需指定EXPORT属性,见{@link Context#RECEIVER_EXPORTED},{@link Context#RECEIVER_NOT_EXPORTED}<br>
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean export) {
        if (context == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 (TIRAMISU) on, receivers for non-system broadcasts need one of
                // these flags. export selects RECEIVER_EXPORTED; otherwise RECEIVER_NOT_EXPORTED
                // is used.
                int flag = export ? 0x2/*Context.RECEIVER_EXPORTED*/ : 0x4/*Context.RECEIVER_NOT_EXPORTED*/;
                // Returns the current sticky Intent matching the filter, or null if there is none.
                return context.registerReceiver(receiver, filter, flag);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
        }
        // Every registration exception is swallowed. A null result can therefore mean either no
        // sticky broadcast or a failed registration, and callers cannot tell which.
        return null;
    }

    /**
     * 注销广播<br>
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Unregistering a receiver that is not registered makes the platform throw
        // IllegalArgumentException, and it is not caught here.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * 获取PendingIntent<br>
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        // PendingIntent.getForegroundService exists from API 26, which is why this method carries
        // @RequiresApi(O).
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        // The intents form a back stack with the last one as the visible activity, and the flags
        // apply to the whole set.
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * 获取PendingIntent<br>
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags,
                                                         Bundle options) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = (flags | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }
}
