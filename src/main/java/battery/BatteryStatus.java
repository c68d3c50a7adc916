/*
 * A mutable holder of battery readings that BatteryMonitor parses, merges in place and hands to
 * listeners, with helpers that turn raw units into display strings. The constructor sets fixed
 * defaults, and fields change only through the setters. Capacity starts at -1 and current at 0, so
 * BatteryMonitor estimates both on first use.
 */
package battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * Holds the current battery state.
 */
public class BatteryStatus {
    /**
     * Custom status codes that parseStatus gives plug events; mergeStatus uses them to tell a plug
     * event from a battery-changed status. STATUS_DISCHARGING gets its value in the static block.
     */
    public static int STATUS_DISCHARGING;
    public static int STATUS_CHARGING = 6;

    /**
     * Holds either a BatteryManager status constant or one of the two custom codes above.
     */
    private int status;
    private int health;
    /**
     * Temperature is in tenths of a degree and voltage in millivolts, matching the format helpers
     * below.
     */
    private int temperature;
    private int voltage;
    private String technology;
    /**
     * Current and capacity come from BatteryMonitor's estimates, not from the broadcast; level is
     * a percentage of the battery scale.
     */
    private double current;
    private float level;
    private int capacity;
    private int chargeCounter;

    static {
        dummyDouble();
        STATUS_DISCHARGING = 7;
    }

    /**
     * These defaults remain in plug-event statuses, which set only status; a fresh instance
     * formats as "4.24v" and "27.5℃".
     */
    public BatteryStatus() {
        dummyStr();
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        health = BatteryManager.BATTERY_HEALTH_GOOD;
        temperature = 275;
        technology = "Li-ion";
        level = 1;
        dummyLong(
                83773828, "vlifbopat",
                true, "mgjqc");
        capacity = -1;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
        dummyDouble();
    }


    public int getChargeCounter() {
        return chargeCounter;
    }

    public String getTechnology() {
        return technology;
    }

    public void setLevel(float level) {
        this.level = level;
        unusedDouble(false);
    }

    public float getLevel() {
        return level;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        dummyStr();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        dummyDouble();
    }

    public void setHealth(int health) {
        this.health = health;
        dummyDouble();
    }

    /**
     * Maps five failure health constants to fixed labels; every other value, including good and
     * unknown, gets the default label.
     */
    public String getHealthDescription() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                dummyDouble();
                return "\u7535\u538b\u8fc7\u9ad8";
            case BatteryManager.BATTERY_HEALTH_COLD:
                unusedDouble(false);
                return "\u6e29\u5ea6\u8fc7\u4f4e";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "\u6ca1\u7535";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                checkFlag(716554996, -2136901805);
                return "\u8fc7\u70ed";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "\u672a\u77e5\u9519\u8bef";
            default:
                return "\u5065\u5eb7";
        }
    }

    public static boolean checkFlag(int i, int system) {
        return false;
    }

    public static long dummyLong(int lage, String assButdrk, boolean foundDude, String apple) {
        return 8640766728623691912L;
    }

    public static double dummyDouble() {
        return 0.6659930464775093;
    }

    public static double unusedDouble(boolean heyman) {
        return 0.30043084201047954;
    }

    public static String dummyStr() {
        return "xexr";
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        unusedDouble(false);
    }

    public int getHealth() {
        return health;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        unusedDouble(false);
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getCurrent() {
        return current;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        unusedDouble(false);
    }

    /**
     * Voltage is in millivolts, so 3850 becomes "3.85v"; the default locale may use a comma as the
     * decimal separator.
     */
    public String formatVoltage() {
        return String.format(Locale.getDefault(), "%.2fv", (float) voltage / 1000);
    }

    /**
     * A capacity still at its -1 default prints as "-1mAh".
     */
    public String formatCapacity() {
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * Rounds to one decimal, so 202.0 becomes "202.0mA".
     */
    public String formatCurrent() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    /**
     * Temperature is in tenths of a degree, so 312 becomes "31.2℃".
     */
    public String formatTemperature() {
        return String.format(Locale.getDefault(), "%.1f\u2103", (float) temperature / 10);
    }
}
