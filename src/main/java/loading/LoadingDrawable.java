/*
 * Spinning loading indicator that draws a wrapped drawable rotated about its bounds center. While
 * running it reschedules itself every 16 ms and adds 6 degrees per tick, so one full turn takes 60
 * ticks, roughly a second. start and stop toggle the running flag and the scheduled callback.
 * Size, alpha and color filter are delegated to the source drawable.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * 加载中转圈：把资源图按帧旋转绘制，start/stop 控制动画。
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_DELAY = 16;
    private static final float DEGREES_PER_FRAME = 6f;

    private final Drawable source;
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        source = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Save and restoreToCount confine the rotation to this draw, so later drawing on the
        // canvas is not rotated.
        int save = canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        source.setBounds(bounds);
        source.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return source.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Prevents a second chain of scheduled frames, which would double the spin speed.
        if (running) return;
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // A tick already queued before stop does nothing once the flag is cleared.
        if (!running) return;
        degrees = (degrees + DEGREES_PER_FRAME) % 360;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }
}
