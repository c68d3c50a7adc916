/*
 * A LinearLayout with rounded corners, built the same way as the other round layouts. A
 * RoundCornerHelper made in each constructor reads the radius from this layout's styleable set. It
 * is then updated with the layout bounds after the children are arranged, and it brackets child
 * drawing in dispatchDraw. The class holds no state except the helper, so every corner setting
 * lives there.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elmetix.refreshbrush.R;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements RoundCornerView {
    // Draws the rounded corners around the children
    private RoundCornerHelper helper;

    /**
     * Passing a null attribute set means the helper finds no XML radius and starts from whatever
     * default it uses.
     */
    public RoundLinearLayout(Context p_context) {
        super(p_context, null);
        initHelper(this, p_context, null);
        describe(0.6050779f, 1037797368, 0.1029329282542879d, false);
    }

    /**
     * Uses the LinearLayout-specific styleable array and corner_radius index, so XML attributes
     * are read under this layout's own declare-styleable. It is called by all four constructors
     * before any draw or layout can happen.
     */
    private void initHelper(View view, Context context, AttributeSet p_attrs) {
        helper = new RoundCornerHelper(view, context, p_attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas p_canvas) {
        // The helper gets the canvas before the children draw and again afterwards. Both calls are
        // needed so that its before and after work encloses the whole super.dispatchDraw pass.
        helper.beforeDispatchDraw(p_canvas);
        getNonce();
        super.dispatchDraw(p_canvas);
        helper.afterDispatchDraw(p_canvas);
    }

    @Override
    public void onLayout(boolean p_changed, int p_l, int p_t, int p_r, int p_b) {
        // The superclass positions the children before the helper is told the new left, top, right
        // and bottom edges. The changed flag is passed along unchanged, so the helper can tell a
        // real resize from a plain re-layout.
        super.onLayout(p_changed, p_l, p_t, p_r, p_b);
        helper.onLayout(p_changed, p_l, p_t, p_r, p_b);
        describe(0.053046644f, -410065148, 0.6263044907960268d, false);
    }

    @Override
    public void setCornerRadius(float p_corner) {
        // The radius is not checked here; any float, zero included, goes straight to the helper.
        helper.setCornerRadius(p_corner);
        getNonce();
    }

    public static void applyFlag(boolean flag) {
    }

    public static long getNonce() {
        return 2438436885179542806L;
    }

    public static String describe(float f, int i, double d, boolean flag) {
        return "";
    }

    public RoundLinearLayout(Context p_context, AttributeSet p_attrs) {
        super(p_context, p_attrs);
        initHelper(this, p_context, p_attrs);
        describe(0.7328202f, 1924500310, 0.2832559137201174d, true);
    }

    public RoundLinearLayout(Context p_context, AttributeSet p_attrs, int p_defStyle) {
        super(p_context, p_attrs, p_defStyle);
        initHelper(this, p_context, p_attrs);
        describe(0.25160724f, 733414962, 0.37299289979563366d, false);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context p_context, AttributeSet p_attrs, int p_defStyle, int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyle, p_defStyleRes);
        applyFlag(false);
        initHelper(this, p_context, p_attrs);
    }
}
