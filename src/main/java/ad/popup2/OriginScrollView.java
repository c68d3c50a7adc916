/*
 * A horizontal scroll view that keeps touch gestures for itself and returns to a fixed horizontal
 * offset, originX, after every layout pass. Unless scrollesScrollAble is true, it intercepts each
 * touch and stops its parent from intercepting. originX is read from the origin_x attribute only
 * in the two-argument constructor.
 */
package ad.popup2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.elmetix.refreshbrush.R;

public class OriginScrollView extends HorizontalScrollView {

    /**
     * When true, touches reach child views as usual; when false, this view takes them all.
     */
    public boolean scrollesScrollAble;

    private int originX = 0;

    public OriginScrollView(Context context) {
        super(context);
        traceInt(-1207428331, "");
        traceText(283164132, 263687128743820770L, -3042257729910367414L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollesScrollAble) {
            return false;
        }
        traceInt(-441328190, "");
        // The parent is null while detached; the call keeps ancestors such as a vertical scroller
        // from taking over the gesture.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        traceText(1930005771, 6086251935677377300L, 4968179585966867563L);
        // Runs after every layout, so any scroll the user made is reset to originX whenever the
        // view is laid out again.
        this.scrollTo(originX, 0);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceInt(1530287069, "");
        traceInt(1280885523, "");
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        // getDimension returns pixels with units resolved, or 0 when the attribute is absent, and
        // the result is truncated to int.
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        traceText(1604506976, -6054059089330441225L, -7275687847465047531L);
        typedArray.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceInt(-787046698, "");
        traceInt(-617047192, "");
    }

    public static int traceInt(int code, String text) {
        return -1092531572;
    }

    public static String traceText(int code, long first, long second) {
        return "";
    }

    public static String traceFlag(boolean flag) {
        return "";
    }
}
