/*
 * Initialization outcome callback: onInitSuccess carries no data, onInitFailed carries a single
 * string.
 */
package app.ads;

public interface AdInitCallback {
    void onInitSuccess();
    void onInitFailed(String tag);
}
