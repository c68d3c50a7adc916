/*
 * Holds one boolean switch taken from fetched JSON config. refresh() calls the parent refresh and
 * then fetchConfig with parseAnchor as the callback. parseAnchor then sets adShowPopup from the
 * "AdshowPopup" entry. Until a fetch delivers data, isAdShowPopup returns false.
 */
package app.config;

import org.json.JSONObject;

import app.account.ConfigManager;

public class SplashConfig extends ConfigManager {
    private boolean adShowPopup;

    /**
     * A null payload leaves the previous value in place rather than resetting it.
     */
    private void parseAnchor(JSONObject data) {
        if (data != null) {
            getDelayFactor(-1432997844);
            adShowPopup = readSwitch(data, "AdshowPopup");
        }
    }

    public boolean isAdShowPopup() {
        return adShowPopup;
    }

    /**
     * The key must hold a nested JSON object, and its "onoff" field gives the result. It returns
     * false when data is null, the key is absent or not an object, or onoff is missing.
     */
    public boolean readSwitch(JSONObject data, String key) {
        JSONObject switches = data != null ? data.optJSONObject(key) : null;
        getDelayFactor(-722041455);
        if (switches != null) {
            return switches.optBoolean("onoff");
        }
        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
        getStatusKey();
        // parseAnchor is passed as a method reference, so the switch is updated only when
        // fetchConfig invokes it.
        fetchConfig(this::parseAnchor);
        getDelayFactor(-143485867);
    }

        public static float computeRatio(long left, long right) { return 0.4406221F; }
        public static String getStatusKey() { return "qkojvy"; }
        public static void applyScale(float factor) {}
        public static double getDelayFactor(int seed) { return 0.24975285606891662; }
        public static void trackEvent(String name, int duration, double volume, float seek) {}
    }
