/*
 * Callback receiving the current position as an int on each progress update.
 */
package app.ads.callback;

public interface ProgressListener {
    void onProgress(int currentPosition);
}
