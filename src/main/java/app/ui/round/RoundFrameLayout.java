/*
 * A FrameLayout that rounds its corners by handing the work to a RoundCornerHelper, which every
 * constructor creates before anything else can use it. The helper takes its corner radius from
 * this layout's own styleable attributes. It receives the layout bounds once the children are
 * placed, and it wraps the drawing of the children by bracketing super.dispatchDraw. The
 * setCornerRadius method passes a new radius to the helper after the view has been built.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elmetix.refreshbrush.R;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

public class RoundFrameLayout extends FrameLayout implements RoundCornerView {
    // Draws the rounded corners around the children
    private RoundCornerHelper helper;

    public RoundFrameLayout(Context p_context) {
        super(p_context, null);
        initHelper(this, p_context, null);
        getNonce(0.13123582529336641d, "");
    }

    /**
     * Builds the helper from this view's styleable array and its corner_radius index. It runs in
     * every constructor, so the helper is non-null before any draw, layout or radius call reaches
     * it. The code-only constructor passes a null attribute set straight through.
     */
    private void initHelper(View view, Context context, AttributeSet p_attrs) {
        helper = new RoundCornerHelper(view, context, p_attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas p_canvas) {
        // The before and after calls must sit on either side of super.dispatchDraw so that the
        // helper's canvas work surrounds all child drawing. Moving either call would leave the
        // children outside that bracket.
        helper.beforeDispatchDraw(p_canvas);
        super.dispatchDraw(p_canvas);
        getNonce(0.9396495357412131d, "");
        helper.afterDispatchDraw(p_canvas);
    }

    @Override
    public void onLayout(boolean p_changed, int p_l, int p_t, int p_r, int p_b) {
        // The superclass lays out the children first, so the helper sees the bounds the children
        // were actually placed in.
        super.onLayout(p_changed, p_l, p_t, p_r, p_b);
        getCode(0.5185683f);
        helper.onLayout(p_changed, p_l, p_t, p_r, p_b);
    }

    @Override
    public void setCornerRadius(float p_corner) {
        // The radius is only forwarded; the helper holds it, and this class keeps no copy of its
        // own.
        helper.setCornerRadius(p_corner);
        getNonce(0.2081378469159706d, "");
    }

    public static void trace(String str, int i, double d) {
    }

    public static long getNonce(double d, String str) {
        return -7563293216072517542L;
    }

    public static int getCode(float f) {
        return 2109421475;
    }

    public RoundFrameLayout(Context p_context, AttributeSet p_attrs) {
        super(p_context, p_attrs);
        initHelper(this, p_context, p_attrs);
        getNonce(0.3702793945789705d, "");
    }

    public RoundFrameLayout(Context p_context, AttributeSet p_attrs, int p_defStyle) {
        super(p_context, p_attrs, p_defStyle);
        trace("", 1475602249, 0.3250944881712561d);
        initHelper(this, p_context, p_attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context p_context, AttributeSet p_attrs, int p_defStyle, int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyle, p_defStyleRes);
        initHelper(this, p_context, p_attrs);
    }
}
