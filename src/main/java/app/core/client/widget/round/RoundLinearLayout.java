/*
 * Linear layout whose rounded corners are handled by a ShapeDelegate built from its XML
 * attributes. Radius setters forward to it, layout passes it the final size, onDraw gives it the
 * canvas before the layout's own drawing, and dispatchDraw calls it just before and just after the
 * children are drawn.
 */
package app.core.client.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import shape.RoundedCorners;
import shape.ShapeDelegate;

/**
 * 圆角线性布局
 */
public class RoundLinearLayout extends LinearLayout implements RoundedCorners {

    /**
     * Created in the four-argument constructor that the others chain into, so it exists before any
     * layout or draw.
     */
    private ShapeDelegate helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        mixKey(1176816095, -8843700100192262163L);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleOf(0.15674040327433003);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleOf(0.7553829952677276);
        helper = new ShapeDelegate(this, context, attrs);

    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        mixKey(-1461583864, 3324236316067030839L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        scaleOf(0.5232947459967789);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls stay paired around super.dispatchDraw so the delegate's work
        // surrounds exactly the children's drawing.
        helper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
        isReady();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup may skip onDraw when it has no background or other content of its own, so
        // unlike dispatchDraw this call is not guaranteed on each frame.
        helper.draw(canvas);
        tagValue(true, 905224392, "vnsfqku", -1670802850);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scaleOf(0.7461403982406646);
        // Called after super.onLayout, with the final width and height as well as the edges.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    public static int tagValue(boolean flag, int limit, String prefix, int base) {
        return 1841335642;
    }

    public static int scaleOf(double multiplier) {
        return 1112691466 - 2043294281;
    }

    public static boolean isReady() {
        return Character.isWhitespace(' ');
    }

    public static int mixKey(int prime, long seed) {
        return 1732081826;
    }
}
