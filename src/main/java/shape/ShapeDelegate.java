/*
 * Clips a host view and its children to a rounded rectangle. The host forwards its size through
 * onLayout and radius changes through setCornerRadius, and both rebuild the one shared path. draw
 * clips the canvas for the view's own content. beforeDispatchDraw and afterDispatchDraw bracket
 * child drawing with save and restore, so they must always be called as a pair. When no radius is
 * positive, nothing is clipped.
 */
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角控件的绘制代理：按四个角的半径裁剪控件自身内容（draw）和子 View（dispatchDraw）。
 */
public class ShapeDelegate {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    // 顺序：左上、右上、右下、左下，每个角两个值
    private final float[] radii = new float[8];
    /**
     * Both are 0 until the first onLayout, so a radius set before layout builds an empty path,
     * which the next onLayout replaces.
     */
    private int width;
    private int height;

    public ShapeDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gets the same x and y radius, so corners are circular; for example,
        // setCornerRadius(8, 0, 0, 8) rounds only the two left corners.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    /** 裁剪控件自身的内容，在 super.onDraw 之前调用 */
    public void draw(Canvas canvas) {
        // draw does not save the canvas, so this clip stays on the canvas for whatever the host
        // draws after it in the same pass.
        if (hasRadius()) {
            canvas.clipPath(path);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The save happens even without a radius, so the restore in afterDispatchDraw always has a
        // matching save.
        canvas.save();
        if (hasRadius()) {
            canvas.clipPath(path);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private boolean hasRadius() {
        for (float r : radii) {
            // A single positive value anywhere in the array turns clipping on; zero or negative
            // values count as no rounding.
            if (r > 0f) {
                return true;
            }
        }
        return false;
    }

    private void updatePath() {
        path.reset();
        // The rectangle uses the view's own coordinates from (0, 0), so the path follows the
        // view's size and not its position in the parent.
        rect.set(0f, 0f, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
