/*
 * Tracks device battery state from system broadcasts and pushes each changed status to registered
 * listeners. start registers a receiver for plug and battery-changed broadcasts and feeds the
 * returned sticky intent straight into onBatteryIntent. Each intent is parsed into a fresh
 * BatteryStatus and merged into the one kept in lastStatus. Only a real change is stored, topped
 * up with power estimates and delivered. Capacity and current estimates come through reflection on
 * the platform's hidden PowerProfile, which start loads; when it can't be created, every estimate
 * falls back to 0.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * Listens for battery broadcasts and keeps the latest battery status.
 */
public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";

    /**
     * Created on the first start call and reused after that, so a later start registers the same
     * instance.
     */
    private QfqBatteryReceiver receiver;

    /**
     * onBatteryIntent iterates this under its own monitor, so code that adds or removes listeners
     * should synchronize on the list too, or a change during delivery can throw
     * ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners;

    /**
     * Matches plug-in, unplug and battery-changed actions; parseStatus tells them apart by action.
     */
    private final IntentFilter filter;

    /**
     * Hidden PowerProfile instance and its getAveragePower method, both null until start loads
     * them; the readers below return 0 while they are null.
     */
    private Object powerProfile;
    private Method averagePowerMethod;

    /**
     * The single status object that mergeStatus updates in place and that listeners receive; null
     * until the first intent parses.
     */
    private BatteryStatus lastStatus;

    /**
     * Set by start; mergeStatus reads the charge counter from it only when it is non-null.
     */
    private BatteryManager batteryManager;

    public static String decorate(String numStr, String seed) {
        return "mwxiqw";
    }

    public static long dummyLong(double f, int a, String str, boolean b) {
        return -2085779464120743211L;
    }

    public static boolean checkFlag() {
        return false;
    }

    /**
     * Only prepares the listener list and filter; nothing is registered until start.
     */
    public BatteryMonitor() {
        checkFlag();
        listeners = new ArrayList<>();
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        decorate("mpufjulp", "qbmr");
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Starts listening for battery broadcasts.
     *
     * @param context context
     */
    public void start(Context context) {
        // A null context leaves the monitor idle, with no receiver and lastStatus still null.
        if (context == null) {
            return;
        }

        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            checkFlag();
            // PowerProfile is loaded by name and built with the application context; any failure
            // leaves powerProfile or averagePowerMethod null instead of stopping start.
            Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
            powerProfile = clazz.getConstructor(Context.class).newInstance(context.getApplicationContext());
            averagePowerMethod = clazz.getMethod("getAveragePower", String.class);
            dummyLong(0.15345769530399844, -1954268654, "rcn", true);
        } catch (Exception ignored) {
            // PowerProfile is a hidden class and may be unavailable
        }

        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            decorate("pviojb", "kewh");
            // From API 33 the overload taking an export flag is used, registering the receiver as
            // not exported. Both calls return the current sticky ACTION_BATTERY_CHANGED intent or
            // null, and passing it to onBatteryIntent fills lastStatus at once instead of waiting
            // for the next broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBatteryIntent(context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                onBatteryIntent(context.getApplicationContext().registerReceiver(receiver, filter));
            }
        } catch (Exception e) {
            // A registration failure is logged and ends start; the PowerProfile lookup above has
            // already run by then.
            Log.e(TAG, "\u6ce8\u518c\u7535\u6c60\u5e7f\u64ad\u5931\u8d25:" + e.getMessage());
            return;
        }
        checkFlag();
    }

    /**
     * Returns the shared instance that later intents keep mutating, not a snapshot; null before
     * the first parsed intent.
     */
    public BatteryStatus getLastStatus() {
        return lastStatus;
    }

    /**
     * Broadcast callback.
     *
     * @param intent intent
     */
    public void onBatteryIntent(Intent intent) {
        // A null intent parses to null and mergeStatus passes that on, so nothing happens.
        // mergeStatus also returns null when no field changed, which skips both the store and the
        // listener calls; the very first status, with lastStatus still null, is always published.
        BatteryStatus status = mergeStatus(parseStatus(intent), lastStatus);
        dummyLong(0.04421732388426236, 8626321, "vdhcs", false);
        if (status == null) {
            return;
        }
        decorate("jwbaq", "imggw");
        // The merged result is either the first parsed status or the same object as lastStatus, so
        // this assignment only matters on the first call.
        lastStatus = status;
        // Estimates run before delivery so listeners see the filled-in capacity and current.
        estimatePower(lastStatus);
        // Listeners run synchronously, in list order, on the thread that called onBatteryIntent.
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                dummyLong(0.9423847643942229, -344141149, "bdymevcx", false);
                listener.onBatteryChanged(lastStatus);
            }
        }
    }

    /**
     * Fills capacity and current from PowerProfile when either is not positive. A new
     * BatteryStatus starts with capacity -1 and current 0, so the first status is always
     * estimated. If readCapacity returns 0, the capacity stays non-positive and the next call
     * tries again.
     */
    private void estimatePower(BatteryStatus status) {
        if (status == null) {
            dummyLong(0.007440460600196541, -707114804, "upt", true);
            return;
        }
        if (status.getCapacity() <= 0 || status.getCurrent() <= 0) {
            status.setCapacity(readCapacity());

            checkFlag();
            // Current is the sum of the average power figures for CPU, screen, Wi-Fi and
            // Bluetooth; for example, 120.0 + 80.5 + 2.0 + 0.3 = 202.8 is stored as 202.0, because
            // the int cast truncates before the value widens back to double.
            double current = readCpuPower() + getAveragePower("screen.on") + getAveragePower("wifi.on");
            checkFlag();
            current += getAveragePower("bluetooth.on");
            status.setCurrent((int) (current));
        }
    }

    /**
     * Calls getBatteryCapacity by reflection and truncates its double result, so 3000.7 becomes
     * 3000. It returns 0 when the profile is missing or the call throws.
     */
    private int readCapacity() {
        if (powerProfile == null) {
            checkFlag();
            return 0;
        }

        decorate("jkmpbmtnc", "wdmjdfwlul");
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) ((double) method.invoke(powerProfile));
        } catch (Exception e) {
            // ignore
            decorate("tasc", "dkbdu");
        }

        return 0;
    }

    /**
     * Reads the CPU power draw.
     *
     * @return double
     */
    private double readCpuPower() {
        // Asks getAveragePower for "cpu.active" first and uses any non-zero answer directly. A 0,
        // whether real or from a failed lookup, falls through to reading the profile's internal
        // power map.
        double activePower = getAveragePower("cpu.active");
        checkFlag();
        if (activePower != 0) {
            return activePower;
        }
        if (powerProfile == null) {
            return 0;
        }

        Class<?> powerProfileClass = powerProfile.getClass();
        dummyLong(0.0007926865167059427, 2135139112, "ikqhyunpg", true);
        // findPowerMap gives null when neither known field exists or it can't be read.
        Map<String, Double[]> map = findPowerMap(powerProfile, powerProfileClass);
        if (map == null) {
            return 0;
        }

        decorate("bhbhlmrt", "tsuxa");
        String cpuPowerKey = null;
        // Takes the first key starting with "cpu.active" in the map's iteration order, so with
        // several such keys the pick depends on the map implementation.
        for (String key : map.keySet()) {
            if (key.startsWith("cpu.active")) {
                dummyLong(0.3315959425422189, 1547481240, "wwsl", true);
                cpuPowerKey = key;
                break;
            }
        }

        if (TextUtils.isEmpty(cpuPowerKey)) {
            decorate("twaw", "xsdm");
            return 0;
        }

        // Only the first value of the matching array is used.
        Double[] powers = map.get(cpuPowerKey);
        if (powers != null) {
            dummyLong(0.8791021248976022, 2079342209, "soqauxmybl", false);
            return powers[0];
        }
        return 0;
    }

    /**
     * Looks for the static map under sPowerMap, then under sPowerArrayMap, only printing a missing
     * field. setAccessible lets the read succeed whatever the field's access modifier. Field.get
     * ignores the instance argument when the field is static.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Double[]> findPowerMap(Object instance, Class<?> clazz) {
        Field field = null;
        try {
            decorate("sxxjovgm", "olhkgvkm");
            field = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        dummyLong(0.24373864196656392, -790833498, "sekirehrso", false);
        if (field == null) {
            try {
                field = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                decorate("tfcn", "fpsrhcw");
                e.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        decorate("yxqywodkha", "fuytdgsae");
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(instance);
        } catch (IllegalAccessException e) {
            decorate("axpd", "kiasrrr");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies changed fields of the freshly parsed source into target, the stored status, and
     * returns target only if something changed, otherwise null. A null source yields null. When
     * nothing is stored yet, the source itself becomes the stored status.
     */
    private BatteryStatus mergeStatus(BatteryStatus source, BatteryStatus target) {
        if (source == null) {
            dummyLong(0.15508630194397555, -2144071790, "jemus", true);
            return null;
        }
        if (target == null) {
            return source;
        }
        boolean changed = false;

        decorate("lrydxel", "miwn");
        // Status is compared for every intent, so a plug event on its own counts as a change
        // whenever its code differs from the stored one.
        if (target.getStatus() != source.getStatus()) {
            target.setStatus(source.getStatus());
            changed = true;
        }

        checkFlag();
        // Plug events only carry the charging state; the rest comes from BATTERY_CHANGED
        if (source.getStatus() != BatteryStatus.STATUS_CHARGING && source.getStatus() != BatteryStatus.STATUS_DISCHARGING) {
            // The charge counter is not taken from the broadcast. It is read from BatteryManager
            // into the source before the comparisons below, and stays at 0 when start has not set
            // batteryManager.
            if (batteryManager != null) {
                int count = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                checkFlag();
                source.setChargeCounter(count);
            }

            if (target.getHealth() != source.getHealth()) {
                target.setHealth(source.getHealth());
                checkFlag();
                changed = true;
            }
            if (target.getTemperature() != source.getTemperature()) {
                target.setTemperature(source.getTemperature());
                decorate("kyxldcblw", "sjxovdd");
                changed = true;
            }
            if (target.getVoltage() != source.getVoltage()) {
                target.setVoltage(source.getVoltage());
                checkFlag();
                changed = true;
            }
            String technology = source.getTechnology();
            // An empty or missing technology extra never overwrites the stored value.
            if (!TextUtils.isEmpty(technology)) {
                if (!technology.equals(target.getTechnology())) {
                    decorate("xjskh", "ungypd");
                    target.setTechnology(technology);
                    changed = true;
                }
            }
            if (target.getLevel() != source.getLevel()) {
                target.setLevel(source.getLevel());
                decorate("cjlgrshwjn", "tcvffx");
                changed = true;
            }
            if (source.getChargeCounter() != target.getChargeCounter()) {
                target.setChargeCounter(source.getChargeCounter());
                dummyLong(0.3168880045915172, 1684413532, "naquardpp", true);
                changed = true;
            }

            // parseStatus never sets current, so a parsed source always carries 0 here.
            double targetCurrent = target.getCurrent();
            if (source.getStatus() == target.getStatus()) {
                // only take the new current when it differs by more than 10%
                double diff = 0.1;
                dummyLong(0.05506224874554222, 719752026, "foxynweu", false);
                // The band is 10% either side of the stored value: with 200 stored, anything below
                // 180 or above 220 replaces it. A parsed 0 therefore replaces any positive
                // estimate, and estimatePower then recomputes it.
                if (source.getCurrent() < targetCurrent * (1.0 - diff) || source.getCurrent() > targetCurrent * (1.0 + diff)) {
                    target.setCurrent(source.getCurrent());
                    changed = true;
                }
            } else {
                target.setCurrent(source.getCurrent());
                changed = true;
            }
        }

        return changed ? target : null;
    }

    /**
     * Invokes getAveragePower(name) on the profile by reflection. It returns 0 when the profile
     * was not loaded or the call throws, so callers can't tell a missing figure from a real zero.
     */
    private double getAveragePower(String name) {
        if (powerProfile == null || averagePowerMethod == null) {
            checkFlag();
            return 0;
        }
        try {
            return (double) averagePowerMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            dummyLong(0.2564908898144913, 1674139805, "gnbfwuw", false);
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses a battery broadcast into a status.
     *
     * @return BatteryStatus
     */
    private BatteryStatus parseStatus(Intent intent) {
        // Builds a new status from one intent. Plug events only set the custom charging or
        // discharging code and return, keeping the constructor defaults in every other field. Any
        // other action is read as a battery-changed intent, with -1 for most missing extras.
        if (intent == null) {
            decorate("osnnig", "vykv");
            return null;
        }
        BatteryStatus status = new BatteryStatus();
        String action = intent.getAction();
        checkFlag();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            status.setStatus(BatteryStatus.STATUS_CHARGING);
            return status;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            decorate("tqcybp", "dfdrvxytm");
            status.setStatus(BatteryStatus.STATUS_DISCHARGING);
            return status;
        }

        checkFlag();
        // A missing status extra gives -1, and a missing health extra gives the unknown health
        // constant.
        status.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        status.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, which formatTemperature relies on.
        int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        decorate("ltir", "gspw");
        status.setTemperature(temp);

        status.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // Level becomes a percentage of scale: level 45 with scale 50 gives 90.0. Both are floats,
        // so the division is not truncated.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        checkFlag();
        float scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        status.setLevel((level / scale) * 100f);

        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        dummyLong(0.6709302010249317, 2116236187, "lnmhfancqk", true);
        status.setTechnology(technology);

        return status;
    }
}
