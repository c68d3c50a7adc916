/*
 * A RelativeLayout with rounded corners, set up like the frame and linear variants. Each
 * constructor creates a RoundCornerHelper tied to this layout's own styleable attributes. The
 * helper is informed after layout and wraps super.dispatchDraw with its before and after hooks.
 * Changes to the radius at runtime are forwarded to the helper.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elmetix.refreshbrush.R;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerView;

public class RoundRelativeLayout extends RelativeLayout implements RoundCornerView {
    // Draws the rounded corners around the children
    private RoundCornerHelper helper;

    public RoundRelativeLayout(Context p_context) {
        super(p_context, null);
        initHelper(this, p_context, null);
        getFlags(2113265596);
    }

    /**
     * Reads corner_radius from the RelativeLayout styleable set. Every constructor calls it, so
     * the helper field is assigned before onLayout or dispatchDraw can run.
     */
    private void initHelper(View view, Context context, AttributeSet p_attrs) {
        helper = new RoundCornerHelper(view, context, p_attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        getFlags(-843173877);
    }

    @Override
    public void dispatchDraw(Canvas p_canvas) {
        // The before and after hooks surround the whole drawing pass of the children, and the
        // order must stay the same so the helper's effect covers them.
        helper.beforeDispatchDraw(p_canvas);
        super.dispatchDraw(p_canvas);
        getFlags(-1860633500);
        helper.afterDispatchDraw(p_canvas);
    }

    @Override
    public void onLayout(boolean p_changed, int p_l, int p_t, int p_r, int p_b) {
        // Layout goes to the superclass first, so the helper works from final bounds.
        super.onLayout(p_changed, p_l, p_t, p_r, p_b);
        helper.onLayout(p_changed, p_l, p_t, p_r, p_b);
        getFlags(-2112869044);
    }

    @Override
    public void setCornerRadius(float p_corner) {
        helper.setCornerRadius(p_corner);
        getFlags(-1914165287);
    }

    public static int getFlags(int i) {
        return 2020924497;
    }

    public RoundRelativeLayout(Context p_context, AttributeSet p_attrs) {
        super(p_context, p_attrs);
        getFlags(-2099700404);
        initHelper(this, p_context, p_attrs);
    }

    public RoundRelativeLayout(Context p_context, AttributeSet p_attrs, int p_defStyle) {
        super(p_context, p_attrs, p_defStyle);
        getFlags(787954903);
        initHelper(this, p_context, p_attrs);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context p_context, AttributeSet p_attrs, int p_defStyle, int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyle, p_defStyleRes);
        initHelper(this, p_context, p_attrs);
        getFlags(-19313395);
    }
}
