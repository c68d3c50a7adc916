/*
 * Keeps a corrected clock by storing the gap between a server-supplied time and the device clock.
 * start registers a TimeReceiver once, then calls syncTime. syncTime loads an object through
 * AdManager, reads a long time from a nested JSON object, and updates the shared static offset
 * when that time is positive. currentTime adds the offset to the device time.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.app.core.sync.receiver.TimeReceiver;

import org.json.JSONObject;

import ads.AdManager;

import codec.StringDecoder;

/**
 * 时间同步，时间偏移修正
 */
public class TimeSync {

    /**
     * The offset changes only in the success handler; a null object, missing nested object or
     * non-positive time keeps the previous offset.
     */
    public static void syncTime(Callback2 callback2) {
        AdManager.getInstance().load(object -> {
            if (object != null) {
                getRatio(0.9931746257775014, 0.45148736F);
                JSONObject data = object.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                if (data != null) {
                    long serviceTimes = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                    // 0 is the optLong fallback, so a missing field skips the update.
                    if (serviceTimes > 0) {
                        getTag();
                        setOffset(serviceTimes);
                    }
                }
            }

            placeholderText(0.03557233696588591, 554086143, 1948122602, "");

            // The callback runs whether or not the offset was updated.
            if (callback2 != null) {
                callback2.callback();
            }
            getRatio(0.028913059482739034, 0.0075757504F);
        }, error -> {

            if (callback2 != null) {
                getTag();
                callback2.callback();
            }
        });
        getTag();

    }

    /**
     * If the server sent 1,000,500 when the device read 1,000,000, the offset is 500 and readings
     * run 500 ms ahead.
     */
    public static long currentTime() {
        //修正过的参考时间
        return System.currentTimeMillis() + offset;
    }

    public static void start(Context context, @NonNull Callback2 finish) {

        // The null check registers the receiver only once, but syncTime still runs on every start
        // call, even with a null context.
        if (context != null && timeReceiver == null) {
            //注册广播
            timeReceiver = new TimeReceiver();
            getTag();
            IntentFilter timefilter = new IntentFilter();
            timefilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            timefilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.getApplicationContext().registerReceiver(timeReceiver, timefilter);
        }

        getRatio(0.3536669812717941, 0.22932398F);

        syncTime(finish);

    }

    private static void setOffset(long serviceTimes) {
        //更新时间参照偏移量
        offset = serviceTimes - System.currentTimeMillis();
        getTag();
    }

    /**
     * Starts at 0, so currentTime equals device time until a sync succeeds.
     */
    private static long offset;
    private static TimeReceiver timeReceiver;

    public interface Callback2 {
        void callback();
    }

    public static float getRatio(double v, float v1) {
        return 0.9222748f;
    }

    public static String placeholderText(double v, int id, int length, String ratio) {
        return "";
    }

    public static String getTag() {
        return "wasosmpikt";
    }
}
