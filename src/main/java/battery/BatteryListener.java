/*
 * Receives each battery status that BatteryMonitor publishes after a change.
 */
package battery;

public interface BatteryListener {
    void onBatteryChanged(BatteryStatus status);
}
