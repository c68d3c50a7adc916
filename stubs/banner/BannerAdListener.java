// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the listener of a Vivo splash ad.
package banner;

import android.view.View;

import config.BannerError;

public interface BannerAdListener {
    void onAdShow();

    void onAdLoaded(View view);

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(BannerError error);
}
