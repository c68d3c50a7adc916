/*
 * Clips a view's child drawing to a rounded rectangle. The owner calls beforeDispatchDraw and
 * afterDispatchDraw around its dispatchDraw and forwards onLayout, and the path is rebuilt
 * whenever the size or the radius changes.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角布局的绘制助手：子 View 绘制前按圆角裁剪画布，绘制后恢复。
 */
public class RoundCornerHelper {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    /**
     * @param styleable   布局的属性组
     * @param radiusIndex 圆角属性在属性组中的下标
     */
    public RoundCornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            radius = array.getDimension(radiusIndex, 0f);
            array.recycle();
        }
        // In a constructor the view is not laid out yet, so the usable path comes from onLayout.
        updatePath(view.getWidth(), view.getHeight());
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // Saving even when no clip is applied keeps every afterDispatchDraw restore paired with a
        // save.
        canvas.save();
        if (radius > 0f) {
            canvas.clipPath(path);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath(int width, int height) {
        path.reset();
        rect.set(0f, 0f, width, height);
        // The path uses local coordinates, from 0,0 to width,height.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
