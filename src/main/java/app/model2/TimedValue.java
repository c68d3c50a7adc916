/*
 * Mutable holder pairing a string with the wall-clock time, in epoch milliseconds, at which
 * fromValue created it.
 */
package app.model2;

public class TimedValue {
    public String value;
    public long timestamp;

    public static TimedValue fromValue(String value) {
        TimedValue result = new TimedValue();
        result.value = value;
        result.timestamp = System.currentTimeMillis();
        return result;
    }
}
