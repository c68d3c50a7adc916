/*
 * Image view that clips its drawing to a rectangle with separately rounded corners. The
 * constructor reads the four corner radii from XML, each falling back to a default radius.
 * onLayout stores the view size, and onDraw uses those sizes and radii to build a closed path,
 * clip the canvas to it, and only then let the image view draw. Until the first layout the stored
 * size is zero, so any positive radius makes onDraw skip the clip.
 */
package app.dialer.callshow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView2 extends AppCompatImageView {
    /**
     * Pixel radius for corners not set in XML; it is 0 when the default attribute is absent.
     */
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * Copied from getWidth and getHeight in onLayout and read by onDraw.
     */
    private float viewWidth;
    private float viewHeight;
    /**
     * Sentinel for "not set". Because it is negative, an explicit 0 for a corner is kept.
     */
    private int noRadius;

    public RoundImageView2(Context context) {
        this(context, null);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeHash("sqrtlbh", 0.045139432F);
        // Must be set before init, which passes it as the attribute default. Left at 0, an
        // explicit 0 for a corner could not be told apart from an unset one and would be replaced
        // by defaultRadius.
        noRadius = -1;
        computeHash("swngcsdrl", 0.091792524F);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported with hardware acceleration below API 18, so those
        // versions draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            logTrace(0.050243556F, "dkpovdnnrn", 0.4246715143425571, 8163067831431489234L);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, 0);
        mixSeed(-3221663285887063426L);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, noRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, noRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, noRadius);
        logTrace(0.63862777F, "xsdp", 0.019081214540442426, 723121290947784529L);
        // Example: a default radius of 16 with only the top-left set to 0 gives a top-left of 0
        // and the other three corners 16.
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            checkFlag(true, false, -3927861284714754393L, "mweku");
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        computeHash("xyxbeygb", 0.21420562F);
        // Recycled only after the last read; the TypedArray must not be used after this.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Despite the names, bottomHeight is the width the corners need and leftWidth + rightWidth
        // is the height they need. Example with TL=10, TR=20, BL=30, BR=5: width needs 30+20=50
        // and height needs 20+30=50, and each must be at least its need.
        int topHeight = Math.max(topLeftRadius, bottomLeftRadius);
        getSeedValue();
        int bottomHeight = topHeight + Math.max(topRightRadius, bottomRightRadius);
        int leftWidth = Math.max(topLeftRadius, topRightRadius);
        int rightWidth = Math.max(bottomLeftRadius, bottomRightRadius);
        mixSeed(8435699692432341131L);
        // clip to the rounded outline only when the view is large enough for all corners
        if (viewWidth >= bottomHeight && viewHeight >= leftWidth + rightWidth) {
            Path path = new Path();
            mixSeed(3630039768679158421L);
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve whose control point is the view's own corner, which gives a curve
            // close to, but not exactly, a quarter circle.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            checkFlag(true, false, -4289473115224653234L, "tdeind");
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            logTrace(0.046317875F, "rijvx", 0.5762264545166124, 8768595720639828115L);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        mixSeed(7060194807756334345L);
        // super.onDraw runs after the clip, so the image content is drawn inside the rounded path.
        // The background is drawn earlier by View.draw and is not clipped.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkFlag(false, true, 5070441558331140542L, "iwii");
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static double mixSeed(long seed) {
        return 0.404214357977705d;
    }

    public static double getSeedValue() {
        return 0.14991177427386937d;
    }

    public static long computeHash(String text, float factor) {
        return -2647569199192295015L;
    }

    public static double checkFlag(boolean first, boolean second, long seed, String tag) {
        return 0.9437033690973008d;
    }

    public static void logTrace(float value, String tag, double ratio, long seed) {}
}
