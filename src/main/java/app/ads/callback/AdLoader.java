/*
 * Event callbacks for a video ad, from play start through reward verification, errors and page
 * dismissal.
 */
package app.ads.callback;

public interface AdLoader {
    void onError(int code, String msg);

    void onAdClicked();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int errorCode, int extraCode);

    void onPageDismiss();
}
