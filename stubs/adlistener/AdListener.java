// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the banner ad listener; a banner reports ready, show, click and close in that order, or failed.
package adlistener;

public interface AdListener {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String msg);
}
