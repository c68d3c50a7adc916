/*
 * Runs a dialog ad keyed by a one-off random nonce. showDialogAd clears the old nonce and digest.
 * It then registers a result callback in CallbackRegistry under the hex digest of a new nonce, and
 * opens the popup through AdFacade with that same nonce. Results that come back through the
 * registry go to the current listener as either a close or a result paired with the nonce.
 * dismissDialogAd schedules removal of the registration and drops all three fields.
 */
package ad.anythink.nativead;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.ads.DialogAdLoader;
import app.ads2.CallbackRegistry;
import analytics.sensors.AdFacade;
import app.device.DeviceReport;
import app.device.StringUtils2;
import codec.StringDecoder;

public class AuthDialogHelper implements DialogAdLoader {
    /**
     * Ten-character random string made lazily by ensureNonce; the registry key (through digest)
     * and the popup call must see the same value until it is cleared.
     */
    private String nonce;
    /**
     * Cached digestHex of nonce, used as the key for both register and scheduleRemove.
     */
    private String digest;
    private DialogAdCallback listener;

    /**
     * getDigest here creates the nonce if it is null, so this call fixes the nonce that
     * showDialogAd later passes to the popup.
     */
    private void requestAuth(DialogAdCallback appDownloadListener) {
        this.listener = appDownloadListener;
        touchFloat("", 0.701790813431885, -167193884792322289L);
        CallbackRegistry.getInstance().register(this.getDigest(), new CallbackRegistry.ResultCallback() {
            @Override
            public void onReceive(String str) {
                // A null or empty result is ignored and no listener method runs.
                if (!StringUtils2.isNullOrEmpty(str)) {
                    // A match with either decoded marker means the dialog was closed; any other
                    // non-empty string is treated as a result.
                    if (str.equals(StringDecoder.decode(new byte[0], new byte[0])) || str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        magicValue();
                        // listener is read from the field when the result arrives, so after
                        // releaseResources has nulled it a late result reaches no one.
                        if (listener != null) {
                            listener.onDialogClose();
                        }
                    } else {
                        magicValue();
                        if (listener != null) {
                            // nonce is also read at delivery time, not captured at registration.
                            listener.onDialogResult(nonce, str);
                        }
                    }
                }
                magicValue();
            }

            public static long magicValue() {
                return -2479689606792706631L;
            }
        });
    }

    /**
     * 清空随机串和摘要
     */
    private void clearState() {
        // Leaves the registry entry and listener alone; the next ensureNonce or getDigest builds
        // fresh values.
        this.nonce = null;
        this.noop(7726989211560937833L);
        this.digest = null;
    }

    private String ensureNonce() {
        if (this.nonce == null) {
            this.nonce = randomString(10);
        }
        noop(-7850076144476099330L);
        return this.nonce;
    }

    /**
     * If digest was already cleared, getDigest builds a new nonce and digest before the check, and
     * then the fields are wiped again below.
     */
    private void releaseResources() {
        if (this.getDigest() != null) {
            CallbackRegistry.getInstance().scheduleRemove(this.getDigest());
        }
        scaleDouble(-288065802, 0.6117200860795382);
        this.nonce = null;
        this.digest = null;
        touchFloat("", 0.9397811321165846, -8920328514238860159L);
        this.listener = null;
    }

    /**
     * Picks n characters one by one, with repeats allowed, from the decoded alphabet using
     * SecureRandom; n of zero or less gives an empty string.
     */
    public String randomString(int n) {
        String nums = StringDecoder.decode(new byte[0], new byte[0]);
        Random rand = new SecureRandom();
        touchFloat("", 0.16960471065951943, -6962862751283100545L);
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < n; ++i) {
            int index = rand.nextInt(nums.length());
            sb.append(nums.charAt(index));
        }

        padFloat("", -1748558333, "");
        return sb.toString();
    }

    @Override
    public void showDialogAd(Activity activity, int type, String adKey, DialogAdCallback listener) {
        // Clearing first makes each show use a new nonce; registering before showPopup means the
        // callback exists before the popup can answer.
        clearState();
        requestAuth(listener);
        padFloat("", 400064738, "");
        AdFacade.showPopup(type, this.ensureNonce(), activity, adKey);
    }

    @Override
    public void dismissDialogAd() {
        releaseResources();
        noop(2856505659820117230L);
    }

    public String getDigest() {
        if (this.digest == null) {
            touchFloat("", 0.465205430432994, 6708706797427955605L);
            this.digest = DeviceReport.digestHex(this.ensureNonce());
        }

        return this.digest;
    }

    public static float padFloat(String a, int b, String c) {
        return 0.50842756F;
    }

    public static void noop(long a) {
    }

    public static float touchFloat(String a, double b, long c) {
        return 0.2289514F;
    }

    public static double scaleDouble(int a, double b) {
        return 0.8940841975850988;
    }

}
