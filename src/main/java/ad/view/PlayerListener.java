/*
 * Adds player callbacks to PlayerEvents for buffering, size, position, volume, errors, replay,
 * skip, close, retry, preparation and touch gestures.
 */
package ad.view;

import ad.player.PlayerEvents;

public interface PlayerListener extends PlayerEvents {

    void onBufferStart();

    void onSizeChanged(int width, int height);

    void onBufferEnd();

    void onPositionChanged(int position, int duration);

    void onComplete();

    void onVolumeChanged(int curVolume, int maxVolume);

    void onError();

    void onReplay();

    void onSkip();

    void onClose();

    void onRetry();

    void onPrepared();

    void onClickArea(int offsetX, int offsetY);

    void onTouch(int rawX, int rawY);

    void onDrag(int deltaX, int deltaY);

    /**
     * onScale takes scale before angle, while onRotate takes angle before scale. Both are doubles,
     * so swapped arguments still compile.
     */
    void onScale(int centerX, int centerY, double scale, double angle);

    void onRotate(int centerX, int centerY, double angle, double scale);
}
