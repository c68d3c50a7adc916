/*
 * Single-method callback invoked when an ad is skipped.
 */
package app.ads.callback;

public interface AdSkipListener {
    void onAdSkip();
}
