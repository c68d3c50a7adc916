/*
 * Loads a Vivo reward ad and shows it as soon as it is ready. requestAd arms a timeout and builds
 * a back-URL config from the slot's ad id. It then creates a VivoRewardAdImpl whose listener
 * relays clicks, closes, shows, rewards and errors to the AdCallback.AdListener, and starts the
 * load. loadAd delegates to requestAd, and both showing and any error release the pending timeout.
 */
package ad.anythink.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads.AdCallback;
import params.BackUrlConfig;
import params.BackUrlError;
import codec.StringDecoder;
import vivo.VivoRewardAdImpl;
import vivo.VivoRewardListener;

public class VivoRewardAdapter extends BaseAdAdapter implements AdCallback {


    /**
     * Replaced on each requestAd; showAd acts on the most recent instance.
     */
    private VivoRewardAdImpl vivoAd;

    public VivoRewardAdapter(AdRequest taskInfo, AdInfo2 adSlot, String slotId, Activity activity) {
        super(taskInfo, adSlot, slotId, activity, true);
        logStep("", 0.5007106f, 0.30986768f);
        eventBuilder = EventReport.create(taskInfo, 4, getAdSlot());

    }


    /**
     * Only releases the pending timeout, if any; it does not close the ad itself.
     */
    private void closeAd() {
        if (timeoutTask != null) {
            logStep("", 0.6465395f, 0.8027251f);
            timeoutTask.release();
        }
    }


    @Override
    public void loadAd(@NonNull AdCallback.AdListener listener) {

        requestAd(listener, false);
    }

    @Override
    public void requestAd(@NonNull AdCallback.AdListener listener, boolean isPreload) {
        scheduleTimeout();
        logStep("", 0.34917384f, 0.69498146f);
        String codeId = getAdSlot().getAdId();
        BackUrlConfig.BackUrlBuilder builder = new BackUrlConfig.BackUrlBuilder(codeId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep("", 0.24412787f, 0.559069f);

        builder.setBackUrlInfo(backUrlInfo);
        BackUrlConfig backUrl = builder.build();
        logStep("", 0.15371758f, 0.8297649f);


        vivoAd = new VivoRewardAdImpl(getActivity(), backUrl, new VivoRewardListener() {
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                fixedWeight(1423561988, 0.31516713f);
            }

            @Override
            public void onAdClose() {
                // The close event carries the slot's ad id rather than null.
                listener.onAdClose(getAdSlot().getAdId());
            }

            @Override
            public void onAdReady() {
                showAd();
                fixedWeight(-1385353271, 0.044567823f);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a String by concatenation, so a numeric price such as
                // 120 is sent as "120".
                listener.onAdShow(vivoAd.getPrice() + "");

                fixedWeight(-1217237877, 0.8859376f);

            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }


            @Override
            public void onAdError(BackUrlError error) {
                closeAd();
                fixedWeight(630684230, 0.34765047f);

                // Vivo errors keep their own code and message, with empty strings for channel and
                // slot id.
                listener.onAdError(error.getCode(), error.getMessage(), "", "");
            }

            public static double fixedWeight(int i, float f) {
                return 0.628711952164784;
            }
        });
        logStep("", 0.7072503f, 0.7464194f);
        vivoAd.load();
    }

    /**
     * Does nothing before requestAd has created vivoAd. Otherwise it releases the timeout before
     * showing, so the timeout cannot fire while the ad is on screen.
     */
    public void showAd() {
        if (vivoAd != null) {
            logStep("", 0.9077372f, 0.72562367f);
            closeAd();
            vivoAd.show(getActivity());
        }
    }

    // Does nothing.
    public static void logStep(String s, float f, float f1) {}
}
