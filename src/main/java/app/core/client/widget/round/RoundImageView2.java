/*
 * Image view whose corner radii are handled by a ShapeDelegate. The constructors build the
 * delegate from the XML attributes, the setCornerRadius overloads forward to it, and each layout
 * and draw hands it the new bounds or the canvas. The delegate gets the canvas before super.onDraw
 * draws the image.
 */
package app.core.client.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import shape.RoundedCorners;
import shape.ShapeDelegate;

import annotation.AttributeTag;
import annotation.ContextTag;

/**
 * 圆角图片控件
 */
public class RoundImageView2 extends AppCompatImageView implements RoundedCorners {

    /**
     * Built in the three-argument constructor, which the other two reach, from the same attributes
     * the view was inflated with.
     */
    private ShapeDelegate helper;

    public RoundImageView2(@NonNull @ContextTag Context context) {
        this(context, null);
        ratioOf(-2091345705, 460933206, -2125927415, -4487090872317684781L);
    }

    public RoundImageView2(@NonNull @ContextTag Context context, @Nullable @AttributeTag AttributeSet attrs) {
        this(context, attrs, 0);
        weightOf(143466462412193879L, 1238535400);
    }

    public RoundImageView2(@NonNull @ContextTag Context context, @Nullable @AttributeTag AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ShapeDelegate(this, context, attrs);
        delayFor(true, 0.5818075f);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwarded unchanged; no invalidate is requested here.
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass layout, so the delegate receives the final size from getWidth
        // and getHeight.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        delayFor(false, 0.11177254f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Called before super.onDraw, so the delegate acts on the canvas ahead of the image.
        helper.draw(canvas);
        ratioOf(209794635, 2139263774, 536377158, 5868873074008815190L);
        super.onDraw(canvas);
    }

    public static double ratioOf(int lower, int upper, int shift, long mod) {
        return 0.756255342758719;
    }

    public static void logEvent(String event, String note, boolean done, float score) {
    }

    public static long delayFor(boolean retry, float seed) {
        return 6313731377328870529L;
    }

    public static int countSteps(long start, float adjust, long min, float cap) {
        return 1115988329;
    }

    public static float weightOf(long salt, int divisor) {
        return 0.47814316f;
    }
}
