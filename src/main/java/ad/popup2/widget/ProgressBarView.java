/*
 * Status indicator drawn entirely in onDraw. While Loading it draws a 270-degree arc whose start
 * angle advances 10 degrees per frame. After renderSuccess or renderFail it draws a full circle
 * with a tick or a cross. The loading animation drives itself by scheduling the next frame from
 * onDraw, and it stops once status leaves Loading, because that branch is the only one that
 * reschedules.
 */
package ad.popup2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页面加载进度控件：加载中画转动的圆弧，成功画对勾，失败画叉。
 */
public class ProgressBarView extends View {

    /** 加载状态 */
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts in Loading, so a newly added view animates until renderSuccess or renderFail is
     * called.
     */
    private Status status = Status.Loading;
    private int startAngle;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Unlike the render methods this does not invalidate, so the new status shows only on the next
     * redraw. Switching back to Loading this way does not restart the animation until something
     * else invalidates the view.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /** 显示加载成功 */
    public void renderSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    /** 显示加载失败 */
    public void renderFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 48dp, and resolveSize lets an exact or at-most spec override it. For
        // example, at density 3 the requested size is 144px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square side is reduced by twice the stroke width so the stroke is not clipped. For
        // example, a 144x100 view gives size 100-12 = 88, with left 28 and top 6.
        float size = Math.min(getWidth(), getHeight()) - paint.getStrokeWidth() * 2;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        switch (status) {
            case LoadSuccess:
                canvas.drawArc(oval, 0, 360, false, paint);
                // Tick points are fractions of the square's side, so the glyph scales with the
                // view.
                canvas.drawLine(left + size * 0.28f, top + size * 0.52f, left + size * 0.45f, top + size * 0.68f, paint);
                canvas.drawLine(left + size * 0.45f, top + size * 0.68f, left + size * 0.74f, top + size * 0.36f, paint);
                break;
            case LoadFail:
                canvas.drawArc(oval, 0, 360, false, paint);
                canvas.drawLine(left + size * 0.33f, top + size * 0.33f, left + size * 0.67f, top + size * 0.67f, paint);
                canvas.drawLine(left + size * 0.67f, top + size * 0.33f, left + size * 0.33f, top + size * 0.67f, paint);
                break;
            default:
                canvas.drawArc(oval, startAngle, 270, false, paint);
                // Advances 10 degrees each frame and wraps at 360, so 350 becomes 0.
                startAngle = (startAngle + 10) % 360;
                // Requests the next frame; this self-scheduling is the whole loading animation.
                postInvalidateOnAnimation();
                break;
        }
    }
}
