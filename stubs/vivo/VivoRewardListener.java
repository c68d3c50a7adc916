// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the listener of a Vivo reward video.
package vivo;

import params.BackUrlError;

public interface VivoRewardListener {
    void onAdClick();

    void onAdClose();

    void onAdReady();

    void onAdShow();

    void onRewardVerify();

    void onAdError(BackUrlError error);
}
