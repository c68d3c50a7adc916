/*
 * Lets a listener override only the events it needs. onBufferStart and onComplete stay abstract,
 * and the other events written here have empty bodies. onError, onSkip, onClose, onRetry,
 * onPrepared and onTouch from PlayerListener get no body, so a concrete subclass must implement
 * those too. Overrides such as onProgress, onVideoStart and onFinish are not declared in
 * PlayerListener, so they come from PlayerEvents.
 */
package ad.view;

public abstract class PlayerAdapter implements PlayerListener {
    @Override
    public abstract void onBufferStart();

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onBufferEnd() {

    }

    @Override
    public void onPositionChanged(int position, int duration) {

    }

    @Override
    public abstract void onComplete();

    @Override
    public void onVolumeChanged(int curVolume, int maxVolume) {

    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onProgress(long currentPosition, long totalDuration) {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onLoadFailed(int state, int operationRes, String errorDesc) {

    }

    @Override
    public void onClickArea(int rawX, int rawY) {

    }

    @Override
    public void onDrag(int deltaX, int deltaY) {

    }

    @Override
    public void onProgressTick(int tick) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onScale(int centerX, int centerY, double scale, double angle) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRotate(int centerX, int centerY, double angle, double scale) {

    }
}
