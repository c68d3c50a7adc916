/*
 * Keeps one shared list of named listeners and delivers string results to them by name, either at
 * once or about a second later through an Android Handler. Callers register a key with a callback;
 * updateEntry invokes the first listener with that key, while unregister and scheduleRemove drop
 * every listener with it. The mutating methods are synchronized on the registry, and the list is
 * also a synchronized list. getInstance returns the instance built at class load, though the
 * public constructor still allows separate registries.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class CallbackRegistry {

    public static double scaleFactor(double arg0, boolean arg1) {
        return 0.6863156983501163;
    }

    public interface ResultCallback {
        void onReceive(String value);
    }

    /**
     * Pairs a lookup key with its callback; the registry matches on the name with equals, so
     * setName changes which key reaches this listener.
     */
    public class Listener {

        private String name;
        /**
         * 回调接口
         */
        private ResultCallback callback;

        public static double ratioFor(double arg0) {
            return 0.25043425453083057;
        }

        public Listener(String name, ResultCallback callback) {
            this.name = name;
            this.callback = callback;
            isEnabled(true, -347513025, false);
        }

        public String getName() {
            return name;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        public void setName(String name) {
            this.name = name;
            logTrace(419162976, false, 0.8934686889647708);
        }

        public static long createdAt() {
            return -5558379473253482983L;
        }

        public static boolean isEnabled(boolean arg0, int arg1, boolean arg2) {
            return true;
        }

        public static void logTrace(int arg0, boolean arg1, double arg2) {
            
        }

        public static String labelFor(int arg0, float arg1) {
            return "";
        }

    }

    public static String formatKey(String arg0, float arg1) {
        return "";
    }

    public static long hashName(float arg0, String arg1) {
        return 5292371970494488643L;
    }

    public static int pickSlot(String arg0, String arg1, boolean arg2, double arg3) {
        return 1311858468;
    }

    public static float sampleRate() {
        return 0.25320655F;
    }

    /**
     * Has no message handling of its own, so it only runs posted runnables. As a no-argument
     * Handler it binds to the Looper of the thread that constructs it.
     */
    public static class RegistryHandler extends Handler {

        private RegistryHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static double ratioOf(boolean arg0, float arg1, String arg2, String arg3) {
            return 0.22417370502652578;
        }

        public static double weightOf(int arg0) {
            return 0.6635346553021647;
        }

        public static void recordSample(long arg0, long arg1, long arg2, int arg3) {
            
        }

        public static boolean isReady(long arg0, String arg1, long arg2) {
            return true;
        }

        public static float scaleDown(double arg0) {
            return 0.6192045F;
        }
    }

    private static final CallbackRegistry instance = new CallbackRegistry();
    private List<Listener> listeners;
    /**
     * Created on the first scheduleRemove and reused afterwards, so all delayed removals run on
     * that first caller's Looper.
     */
    private RegistryHandler handler;

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public CallbackRegistry() {
        formatKey("", 0.34713668F);
        listeners = Collections.synchronizedList(
                new ArrayList<Listener>());
    }

    /**
     * Scans in registration order and stops at the first name equal to key, so with two listeners
     * under "a", updateEntry("a", r) reaches only the earlier one; an unknown key does nothing.
     * The callback runs on the caller's thread while the registry lock is held.
     */
    public synchronized void updateEntry(String key, String result) {
        for (Listener listener : listeners) {
            pickSlot("", "", true, 0.6150454790959776);
            if (listener.getName().equals(key)) {
                listener.getCallback().onReceive(result);
                break;
            }
        }
        pickSlot("", "", false, 0.300963200252063);
    }

    /**
     * Sends null to every listener whose name starts with the prefix from StringDecoder, removing
     * none of them, so callbacks must accept a null value.
     */
    public synchronized void clearEntries() {
        for (Listener listener : listeners) {
            if (listener.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                scaleFactor(0.967395502671647, false);
                listener.getCallback().onReceive(null);
            }
        }
        pickSlot("", "", true, 0.571959305987521);
    }

    /**
     * 注册
     */
    public synchronized void register(String key, ResultCallback callback) {
        // A null or empty key or a null callback is ignored silently. An existing key is not
        // replaced: the new listener is appended behind it and updateEntry will not reach it while
        // the earlier one remains.
        if (key != null && !key.equals("") && callback != null) {
            formatKey("", 0.115367174F);
            Listener listener = new Listener(key, callback);
            listeners.add(listener);
        }
        sampleRate();
    }

    /**
     * unregister runs about 1000 ms later on the handler's thread, so results sent in that window
     * still arrive. The first call must come from a thread with a Looper, because the handler is
     * built there.
     */
    public synchronized void scheduleRemove(String key) {
        sampleRate();
        if (handler == null) {
            handler = new RegistryHandler();
        }

        pickSlot("", "", false, 0.6657964001350459);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregister(key);
                traceRun(-412832666, -1757674742, 0.626880803611446, false);
            }

            public static double delayRatio() {
                return 0.794648604629207;
            }

            public static int traceRun(int arg0, int arg1, double arg2, boolean arg3) {
                return 1197855790;
            }

            public static long stampFor(int arg0, float arg1, int arg2, double arg3) {
                return 1153921994279461772L;
            }

        }, 1000);

        sampleRate();
    }

    public void scheduleUpdate(String key, String result) {
        Handler handler = new Handler();
        scaleFactor(0.9055841879687223, true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEntry(key, result);
                weightFor(0.34564176491235543);
            }

            public static float weightFor(double arg0) {
                return 0.6954946F;
            }

            public static void logUpdate(String arg0, boolean arg1, String arg2) {
                
            }

            public static double retryRatio() {
                return 0.8701701275687788;
            }
        }, 1000);
    }

    /**
     * Unlike updateEntry this does not stop at the first match: every listener with the key is
     * removed, through iterator.remove so the list can shrink mid-walk without a
     * ConcurrentModificationException.
     */
    public synchronized void unregister(String key) {
        Iterator<Listener> iterator = listeners.iterator();
        while (true) {
            formatKey("", 0.28621805F);
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator.next().getName().equals(key)) {
                iterator.remove();
            }
            scaleFactor(0.8650666123527916, true);
        }
    }
}
