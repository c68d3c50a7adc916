/*
 * Draws a white success mark. An animator drives progress from 0 to 2: the first unit sweeps a
 * ring clockwise from the top, and the second traces a check mark inside it. Each animation update
 * stores progress and invalidates, and onDraw rebuilds the geometry from the current size on every
 * frame.
 */
package qlib.core.system.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * 完成页的动画：白色圆环画满后，对勾从左到右画出。start 开始，stop 停止并保留当前画面。
 */
public class SuccessView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path checkPath = new Path();
    private final Path drawPath = new Path();
    private ValueAnimator animator;
    // 0 到 1 画圆环，1 到 2 画对勾
    private float progress;

    public SuccessView(Context context) {
        this(context, null);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // Cancels any running animator first, so a restart never leaves two animators writing
        // progress.
        stop();
        animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(1000);
        // With the decelerating curve the value reaches 1 at about 29% of the 1000 ms, so the ring
        // takes roughly 290 ms and the check takes the rest.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Cancel leaves progress at its last value, so the current frame stays drawn.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认 120dp 见方
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the full stroke width keeps the centered stroke inside the view. At 120dp
        // and density 3, 180 minus 18 gives a radius of 162.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float ring = Math.min(progress, 1f);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90, 360 * ring, false, paint);
        if (progress <= 1f) {
            return;
        }
        checkPath.reset();
        checkPath.moveTo(cx - radius * 0.45f, cy);
        checkPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        checkPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        PathMeasure measure = new PathMeasure(checkPath, false);
        drawPath.reset();
        // Draws the fraction progress - 1 of the check's length; for example, at 1.5 half the
        // check is drawn.
        measure.getSegment(0, measure.getLength() * (progress - 1f), drawPath, true);
        canvas.drawPath(drawPath, paint);
    }
}
