/*
 * Draws a header shape behind its children: a white circle with a thin gray outline, centered
 * horizontally at the top. A white rectangle from startY to the bottom hides the circle's lower
 * part, and a gray line runs at startY on both sides of the circle. Sizes are fixed in the
 * constructor from dp values, and onMeasure caches the measured size that onDraw uses.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ScreenHelper;

public class TimelineNodeView extends ConstraintLayout {


    private int width;
    private int height;
    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int strokeWidth;
    private final int radius;
    private final int startY;

    public TimelineNodeView(Context context) {
        this(context, null);
        logProgress(0.6166375F, -5597855432968548307L, -955821446);
    }

    public TimelineNodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logProgress(0.35420835F, -3966654229172160028L, 490641812);
    }

    public TimelineNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logProgress(0.58737993F, 8612131793835261657L, 1434042448);
    }

    public TimelineNodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        logProgress(0.88451797F, -127215114266224628L, -2070045194);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);


        logProgress(0.45486814F, -4971429975830122702L, 45254752);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenHelper.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));


        logProgress(0.2848667F, 3119941587853647076L, -1497753228);
        final int strokePadding = ScreenHelper.dpToPx(context, 5);
        // Radius is 5dp of padding plus half of 42dp, i.e. 26dp. The circle's center sits at y =
        // radius, so its top touches the view's top edge and it reaches 52dp down.
        radius = strokePadding + ScreenHelper.dpToPx(context, 42) / 2;
        // 23dp lies above the circle's center at 26dp, so the rectangle drawn from here covers the
        // circle's lower part and only the top arc of the outline stays visible.
        startY = ScreenHelper.dpToPx(context, 23);
        // ViewGroups skip onDraw by default; without this none of the shape would be drawn.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logProgress(0.33888674F, -6616232857202970740L, 668235685);

        // Cached for onDraw; these stay 0 until the first measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float cx = width / 2f;
        logProgress(0.9859346F, -1562798248185003203L, -52999894);

        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        logProgress(0.9929418F, 147188616558776568L, 884270131);

        canvas.drawRect(0, startY, width, height, fillPaint);

        // Offsetting by half the stroke width puts the whole stroke between startY and startY plus
        // the stroke width, on the rectangle's top edge.
        final float y = startY + strokeWidth / 2f;
        // The two segments stop at cx minus and plus radius, leaving a gap exactly as wide as the
        // circle, which the arc above bridges.
        canvas.drawLine(0, y, cx - radius, y, strokePaint);

        logProgress(0.25106627F, -7260465050901481664L, 1100856414);
        canvas.drawLine(cx + radius, y, width, y, strokePaint);
    }

    // 空实现
    public static long logProgress(float p, long s, int t) {
        return 7242405390061002444L;
    }

}
