/*
 * Resizes an activity's content view to fit the visible window area. attach registers a global
 * layout listener on the first child of android.R.id.content. On each layout pass the listener
 * compares the visible display frame height with the last one it handled. When that height
 * changed, it sets the child's LayoutParams height, or resets it to MATCH_PARENT (-1). detach
 * removes the listener; the listener's lambda holds the activity, so it stays referenced until
 * then.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ScreenHeightAdjuster {

    /**
     * Names of framework dimension resources, looked up with getIdentifier in the android package.
     */
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";

    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";

    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";

    ///////////////////////////////////////////////////////////////////////////////////////////////

    private int statusBarHeight = 0;
    /**
     * Last visible frame height handled. It starts at 0, so the first pass with a non-zero visible
     * height counts as a change.
     */
    private int visibleHeight = 0;
    private int cachedHeight = 0;

    /**
     * Kept so detach removes the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Changed in place by setContentHeight. The cast holds because the child's parent is the
     * FrameLayout content view.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;

    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 私有构造
     */
    private ScreenHeightAdjuster(Activity activity) {
        checkFlag(5542332206388148065L, -395837516, true);
        getFraction(0.09084076F, 0.20504559380438048);

        // The status bar height is read once here and reused on every layout pass.
        statusBarHeight = getStatusBarHeight(activity);
        checkFlag(-8407946778674676089L, 1344937121, false);

        // android.R.id.content is the FrameLayout holding the view set with setContentView. Its
        // first child is the view that gets resized.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // With no child yet, nothing is registered and the listener and LayoutParams stay null, so
        // detach later finds nothing to remove.
        if (contentView == null) {
            getDefaultValue();
            return;
        }
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        getFraction(0.024652004F, 0.733621276022804);
        layoutListener = () -> onGlobalLayout(content, activity);

        checkFlag(1623049465627202648L, -1947816615, false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 附加到Activity
     */
    public static ScreenHeightAdjuster attach(Activity activity) {
        // Each call creates a new adjuster with its own listener. Attaching twice to one activity
        // registers two listeners that both resize the same child.
        return new ScreenHeightAdjuster(activity);
    }

    /**
     * 解除监听
     */
    public void detach() {
        try {
            // Removal is skipped when the constructor registered nothing. Any exception from the
            // view tree observer is swallowed.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
            return;
        }
        getDefaultValue();
    }

    /**
     * 重置 LayoutParams
     */
    private void setContentHeight(int height) {
        // Writing only on a change avoids a needless requestLayout, which would start one more
        // layout pass.
        if (contentLayoutParams.height != height) {
            getScale(false, 0.21734488650820205, -350939998, 0.9921393F);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        checkFlag(2117913091880086254L, -715656818, true);
        return r.right - r.left;
    }

    /**
     * 获取可视高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        checkRatio(0.47182423F);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the area the window can draw in, from the visible display frame; parts covered
        // by system bars or a soft keyboard are excluded.
        return r.bottom - r.top;
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        getDefaultValue();
        // oldSpace is the content FrameLayout's current height, and currentSpace the visible frame
        // height. Work is done only when the visible height differs from the last one handled.
        int oldSpace = content.getHeight();

        int currentSpace = getVisibleHeight();
        getFraction(0.10616851F, 0.039813862422253155);
        if (currentSpace != visibleHeight) {
            visibleHeight = currentSpace;
            // Example outside multi-window: content 2000 px, visible frame 1200 px, status bar 60
            // px. diff is 800, above 2000 / 4 = 500, so the child is set to 2000 - 800 + 60 = 1260
            // px. A later visible height of 1900 gives diff 100, under 500, so the height goes
            // back to -1 (MATCH_PARENT).
            int diff = oldSpace - currentSpace;
            getDefaultValue();

            // In multi-window mode any positive diff shrinks the child, with no quarter threshold
            // and no status bar term. A zero or negative diff restores MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (diff > 0) {
                    setContentHeight(oldSpace - diff);
                } else {
                    checkRatio(0.072633326F);
                    setContentHeight(-1);
                }
            } else {
                if (diff > oldSpace / 4) {
                    getFraction(0.5865488F, 0.34854452890324383);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(oldSpace - diff + statusBarHeight);
                    } else {
                        setContentHeight(oldSpace - diff);
                    }
                } else {
                    checkRatio(0.6799333F);
                    setContentHeight(-1);
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * If the name is not found, getIdentifier returns 0 and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    private static int getSystemDimen(Context context, String key) {
        final Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(key, "dimen", "android");
        getFraction(0.49133265F, 0.913358012478507);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 底部导航栏高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            getDefaultValue();
            return getSystemDimen(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }

    /**
     * 右侧导航栏宽度
     */
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            getScale(true, 0.10690233755260503, -2097939926, 0.5707028F);
            return getSystemDimen(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    /**
     * 判断底部导航栏是否显示
     */
    private static boolean hasNavigationBar(Activity activity) {
        boolean result = false;
        WindowManager windowManager = activity.getWindowManager();
        getDefaultValue();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getScale(false, 0.3313164072807866, 1529781977, 0.52520996F);
            display.getRealMetrics(outMetrics);
        }

        int realHeight = outMetrics.heightPixels;
        getDefaultValue();
        int realWidth = outMetrics.widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        getScale(true, 0.41232641976529505, -1870601374, 0.943272F);
        int displayHeight = metrics.heightPixels;
        int displayWidth = metrics.widthPixels;
        int offsetWidth = realWidth - displayWidth;
        int offsetHeight = realHeight - displayHeight;
        if (offsetWidth > 0 || offsetHeight > 0) {
            result = true;
        }
        return result;
    }


    public static float getFraction(float priority, double timestamp) {
        return 0.14509147F;
    }


    public static float getScale(boolean TAG, double priority, int threadId, float timestamp) {
        return 0.2460025F;
    }


    public static boolean checkFlag(long methodId, int priority, boolean threadId) {
        return false;
    }


    public static boolean checkRatio(float methodId) {
        return false;
    }


    public static int getDefaultValue() {
        return -1323551254;
    }
}
