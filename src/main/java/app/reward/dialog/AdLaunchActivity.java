/*
 * Defines an ad-launch activity that exists only to request one banner ad and then go away. On
 * first start it reads the interaction type, ad code, action id and task id from its Intent. After
 * recreation it reads them from the saved Bundle instead, and onSaveInstanceState writes them back
 * under matching keys. Either way onCreate ends by building an AdRequest, getting a banner loader
 * from the AdSdk factory and loading the ad. The activity finishes when there is no loader, or
 * when the ad is clicked, fails or is dismissed.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.model.AdRequest;
import com.elmetix.refreshbrush.R;

import app.ads.BannerAdLoader;
import app.ads.AdSdk;

import codec.StringDecoder;

public class AdLaunchActivity extends Activity {

    /**
     * These four request parameters are filled only in onCreate and are saved in
     * onSaveInstanceState, so they survive a recreation of the activity.
     */
    private String taskId;
    private String actionId;
    private String adCode;
    /**
     * Defaults to 1 when the Intent lacks the extra, but Bundle.getInt gives 0 when a saved state
     * lacks it.
     */
    private int interactionType;

    public static boolean checkFlag(double x,float y){

        return true;
    }
    public static String getTag(boolean x,boolean y,double z){
        return "";
    }
    private void requestAd() {
        //interaction, adCode, taskId, actionId
        checkFlag(0.8862394619441163,0.14145797f);
        // String parameters may be null here if the launching Intent omitted them; the builder
        // receives them unchanged.
        AdRequest req = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        getTag(false,true,0.7096577665121011);
        BannerAdLoader loader = AdSdk.getLoaderFactory().createBannerLoader(req, this);
        // With no loader there is nothing to show, so the activity closes at once instead of
        // staying as an empty screen.
        if (loader == null) {
            finish();
            checkFlag(0.5712884313002256,0.048847318f);
            return;
        }
        // Each callback except onAdShow ends the activity, so the screen lives from the load
        // request until the user clicks, dismisses, or an error arrives.
        loader.loadBannerAd(null, new BannerAdLoader.BannerAdCallback() {
            @Override
            public void onAdClicked() {
                finish();
            }

            // Showing the ad deliberately does not finish; the activity stays until a later click,
            // dismiss or error callback.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            public static float defaultAlpha() {
                return 0.9091009f;
            }

            public static String describe(int i, double d, String s, long l) {
                return "";
            }

            public static int computeHash(double d, int i, double d1, String s) {
                return -1442547177;
            }

            public static boolean shouldRetry(boolean z, int i, double d) {
                return false;
            }

            public static int resolveCode(double d, String s, String s1) {
                return 1265132900;
            }
        });
        checkFlag(0.10850192375901191,0.90670043f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the activity opens with the fade-in/fade-out transition
        // pair.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkFlag(0.3212769407143664,0.62793964f);
        super.onCreate(savedInstanceState);
        // A null saved state means a fresh launch from an Intent; a non-null one means the system
        // is recreating the activity.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getTag(false,true,0.6556793032257565);
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag(0.237858910958615,0.8676873f);
        } else {
            // These keys must match those written in onSaveInstanceState, or the restored fields
            // come back as 0 or null.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getTag(false,true,0.5872918049139636);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every onCreate, so a recreated activity sends a new ad request with the restored
        // parameters.
        requestAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super.onSaveInstanceState so the values travel with the rest of the saved
        // state.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        checkFlag(0.6774752277353785,0.5901578f);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        getTag(true,false,0.5347829943004496);
    }
}
