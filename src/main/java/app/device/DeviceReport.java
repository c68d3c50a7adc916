/*
 * Builds signed JSON request payloads that describe the device and the app. Each builder takes a
 * JSONObject, which it changes in place, or a JSON string, or anything else, which gives a new
 * empty object. It then adds locale, id, time and version fields read from AdSdkManager and
 * TimeSync, and uses encodeFields to pack some of those fields into Base64 values. Next it joins
 * the values of JsonMapper.toMap in iteration order, appends the app name, and hashes the result
 * with digestHex to make a signature field. The two string builders also add 0/1 flags from the
 * network and system-property checks.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdkManager;
import app.ads2.TimeSync;
import codec.StringDecoder;

public class DeviceReport {

    // ── Hashing ──────────────────────────────────────────────────────────────

    /**
     * Hex digest of the given string; empty when the digest algorithm is unavailable.
     */
    public static String digestHex(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
            markStep("");
            md.update(data.getBytes());
            StringBuilder hex = new StringBuilder();
            byte[] digest = md.digest();
            markStep("");
            for (byte b : digest) {
                // Converts the signed byte to the range 0–255, so -1 becomes 255 and is written as
                // "ff".
                int val = b < 0 ? b + 256 : b;
                // markCheckpoint and markStep return fixed values and sentinelValue returns a
                // constant, so calls to them do not change any result.
                markCheckpoint("", 1268393536, 590130017);
                // Integer.toHexString gives a single digit for values below 16 (10 gives "a"), so
                // a prefix string is appended first in that case.
                if (val < 16) hex.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                hex.append(Integer.toHexString(val));
            }
            sentinelValue();
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Only NoSuchAlgorithmException is caught here; a null data argument throws out of
            // this method.
            return "";
        }
    }

    // ── Payload builders ─────────────────────────────────────────────────────

    /**
     * Fills in the device fields, signs the payload and returns it as a JSON string.
     * On a failure part way through, the payload built so far is returned.
     */
    public static String buildAppPayloadString(Object params) {
        JSONObject p = null;
        try {
            markCheckpoint("", -1223020917, 669665923);
            // A caller's JSONObject is filled and signed in place, so the caller sees every field
            // added below even if a later step fails.
            if (params instanceof JSONObject) {
                p = (JSONObject) params;
            } else if (params instanceof String) {
                // Malformed JSON throws before p is assigned, so the method falls through to
                // return an empty string.
                p = new JSONObject((String) params);
            } else {
                sentinelValue();
                p = new JSONObject();
            }

            // Country and language are only filled when missing, so values the caller supplies
            // win.
            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                sentinelValue();
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getCountry());
            }
            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getLanguage());
            }
            // The app id, time, channel, version, key and token fields are overwritten on every
            // call.
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager.getInstance().getAppId());

            sentinelValue();
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "" + TimeSync.currentTime());
            // When JsonUtil.isBlank reports the channel as blank, an empty string is stored, so
            // the key is present either way.
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(AdSdkManager.getInstance().getChannel())
                            ? "" : AdSdkManager.getInstance().getChannel());
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()))
                            ? "" : StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager.getInstance().getPrefKey());
            sentinelValue();
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(AdSdkManager.getInstance().getToken2())
                            ? "" : AdSdkManager.getInstance().getToken2());

            // optString returns an empty string for an absent key. The device id is written unless
            // this field already equals the decoded value.
            String androidId = p.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (!StringDecoder.decode(new byte[] {}, new byte[] {}).equals(androidId)) {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId())
                                ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            markStep("");

            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    isOnWifiOrVpn() ? 1 : 0);
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    hasSystemFlag() ? 1 : 0);

            markStep("");
            // Runs before signing, so the signature covers the Base64 form of the folded fields
            // and not the raw ones.
            encodeFields(p);

            // This key is dropped before hashing, so it never enters the signature input.
            if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                markStep("");
                p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            // The signature depends on the iteration order of this map, because the values are
            // joined without separators or keys.
            Map<String, String> map = JsonMapper.toMap(p);
            markCheckpoint("", -1678954684, -478131632);
            StringBuilder concat = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                concat.append(entry.getValue());
            }
            sentinelValue();
            // For example, with values "a" and "b" and app name "n", the hash input is "abn".
            String sign = digestHex(concat.append(AdSdkManager.getInstance().getAppName()).toString());
            markCheckpoint("", -341330979, -301998762);
            // The signature is added after hashing, so it is not part of its own input.
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sign);
            markCheckpoint("", 1970149704, -1022410381);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception mid-way, p still holds the fields added up to that point, and that
        // partial payload is returned.
        if (p != null) {
            return p.toString();
        }
        return "";
    }

    /**
     * Same as {@link #buildAppPayloadString(Object)}, but with the channel app id and
     * channel fields. On a failure part way through, the payload built so far is returned.
     */
    public static String buildPayloadString(Object params) {
        JSONObject p = null;
        try {
            markCheckpoint("", 1557663820, -1063415137);
            if (params instanceof JSONObject) {
                p = (JSONObject) params;
            } else if (params instanceof String) {
                p = new JSONObject((String) params);
            } else {
                markCheckpoint("", -274214511, -646777973);
                p = new JSONObject();
            }

            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                markCheckpoint("", -1046364586, -1376872299);
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getCountry());
            }
            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getLanguage());
            }
            // Differs from buildAppPayloadString only here: it stores the channel app id instead
            // of the app id.
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager.getInstance().getChannelAppId());

            markStep("");
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "" + TimeSync.currentTime());
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(AdSdkManager.getInstance().getChannel())
                            ? "" : AdSdkManager.getInstance().getChannel());
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()))
                            ? "" : StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager.getInstance().getPrefKey());
            sentinelValue();
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonUtil.isBlank(AdSdkManager.getInstance().getToken2())
                            ? "" : AdSdkManager.getInstance().getToken2());

            String androidId = p.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Same rule as the app builder: the device id is written unless the existing field
            // equals the decoded value.
            if (!StringDecoder.decode(new byte[] {}, new byte[] {}).equals(androidId)) {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId())
                                ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            markCheckpoint("", 2125212446, -1099577974);

            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    isOnWifiOrVpn() ? 1 : 0);
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    hasSystemFlag() ? 1 : 0);

            sentinelValue();
            encodeFields(p);

            if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                markCheckpoint("", -1569067609, -1331570747);
                p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            Map<String, String> map = JsonMapper.toMap(p);
            StringBuilder concat = new StringBuilder();
            markCheckpoint("", 1557124415, -1696671285);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                concat.append(entry.getValue());
            }
            markStep("");
            String sign = digestHex(concat.append(AdSdkManager.getInstance().getAppName()).toString());
            markCheckpoint("", 1599292097, -2002588373);
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sign);
            sentinelValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (p != null) {
            return p.toString();
        }
        sentinelValue();
        return "";
    }

    /**
     * Fills in and signs a reduced payload. The result is not returned; this always
     * returns {@code null}.
     */
    public static String fillPayload(Object params) {
        try {
            JSONObject p;
            if (params instanceof JSONObject) {
                markCheckpoint("", 4415833, 1115728788);
                p = (JSONObject) params;
            } else if (params instanceof String) {
                p = new JSONObject((String) params);
            } else {
                p = new JSONObject();
            }
            markCheckpoint("", 1507061306, 1966161300);

            // Adds only locale, app id and time. There are no channel, version, token, device id
            // or flag fields.
            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getCountry());
            }
            if (!p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                markStep("");
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Locale.getDefault().getLanguage());
            }
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager.getInstance().getAppId());
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "" + TimeSync.currentTime());

            markStep("");
            encodeFields(p);
            if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            markCheckpoint("", 1298386506, -1939989318);
            Map<String, String> map = JsonMapper.toMap(p);
            StringBuilder concat = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                concat.append(entry.getValue());
                markStep("");
            }
            String sign = digestHex(concat.append(AdSdkManager.getInstance().getAppName()).toString());
            markStep("");
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sign);
        } catch (JSONException e) {
        }
        markCheckpoint("", 745635839, -1174611377);
        return null;
    }

    // ── Json helpers ──────────────────────────────────────────────────────────

    private static void encodeFields(JSONObject p) {
        // If this field is present, its value is Base64-encoded as UTF-8 under another key and the
        // source key is removed. For example, "abc" becomes "YWJj".
        if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            markStep("");
            String raw = p.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            try {
                p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8),
                                Base64.DEFAULT).trim());
                sentinelValue();
                p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (Exception ignored) { }
        }

        markStep("");
        // Collects up to three present fields into a map, then replaces them with one
        // Base64-encoded JSON value.
        Map<String, String> deviceMap = new HashMap<>();
        if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            deviceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    p.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        markStep("");
        if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            deviceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    p.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        if (p.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            markStep("");
            deviceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    p.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }

        // With none of the three fields present, the payload is left unchanged.
        if (deviceMap.isEmpty()) return;
        markStep("");
        String json = JsonUtil.toJson(deviceMap);
        if (TextUtils.isEmpty(json)) return;
        try {
            p.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                            Base64.DEFAULT).trim());
            markStep("");
            // The three source keys are removed only after the combined value is stored, so a
            // failed put leaves them untouched.
            p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
            p.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception ignored) {
            return;
        }
        markCheckpoint("", -511290098, -1383912347);
    }

    // ── Network detection ─────────────────────────────────────────────────────

    private static boolean isOnWifiOrVpn() {
        // both checks always run
        boolean wifi = hasWifiInterface();
        sentinelValue();
        boolean vpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return wifi || vpn;
    }

    /**
     * True when any interface is up, has at least one address, and is named one of the two decoded
     * names.
     */
    private static boolean hasWifiInterface() {
        try {
            // Returns null when the device has no interfaces. The resulting exception is caught
            // and gives false.
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (markCheckpoint("", 230866159, 1942319435) && ifaces.hasMoreElements()) {
                NetworkInterface iface = ifaces.nextElement();
                if (iface.isUp() && iface.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(iface.getName())
                            || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(iface.getName())) {
                        markStep("");
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any Throwable, including a security exception, is treated as "no such interface".
            return false;
        }
        sentinelValue();
        return false;
    }

    /**
     * Scans every network the ConnectivityManager knows and returns true at the first one with VPN
     * transport.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
            markStep("");
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                // getNetworkCapabilities can return null. The exception that follows lands in the
                // catch and makes the whole result false.
                android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
                    markStep("");
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        markCheckpoint("", 1706729116, -1989413262);
        return false;
    }

    /**
     * True when the first system property is non-empty and the second parses to an integer other
     * than -1. For example, a first value "x" with second "5" gives true, and second "-1" gives
     * false.
     */
    private static boolean hasSystemFlag() {
        String key = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        markCheckpoint("", -417954887, 2011191455);
        String val = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A missing second property is replaced by a default string before parsing.
        val = val == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : val;
        // A non-numeric value throws NumberFormatException. The builders catch it and return the
        // payload built so far.
        int ver = Integer.parseInt(val);
        return !TextUtils.isEmpty(key) && ver != -1;
    }

    /**
     * Returns a constant; call sites ignore it.
     */
    public static double sentinelValue() { return 0.9604450429574392; }

    public static boolean markStep(String tag) { return false; }

    public static boolean markCheckpoint(String tag, int first, int second) { return true; }
}
