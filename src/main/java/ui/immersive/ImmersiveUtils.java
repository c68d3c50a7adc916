/*
 * Manages the status bar area of an Android window. A tagged placeholder container under the decor
 * view can be given a coloured child view, shown, hidden and recoloured, and further helpers
 * switch the window to a transparent status bar or to immersive full screen. The placeholder
 * methods look the container up by tag on each call, so they do nothing until a view carrying that
 * tag is in the hierarchy. Status bar height is measured once and cached in a static field that
 * all callers share. The static darkMode flag decides whether the navigation bar is hidden as
 * well.
 */
package ui.immersive;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.window.SystemBarController;
import app.window2.StateCallback;
import app.window2.ViewState;
import codec.StringDecoder;

public class ImmersiveUtils {

    /**
     * When true, setTranslucentStatus adds no navigation flags, and setFullscreenFlags hides only
     * the status bar and leaves the navigation bar visible.
     */
    public static boolean darkMode = false;
    /**
     * -1 means not yet measured. Any other value, including 0 left by a failed lookup, is returned
     * by getStatusBarHeight without measuring again.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * 设置状态栏占位视图，显示在顶部
     * @param window
     */
    public static void setStatusBarPlaceholder(Window window) {
        ViewGroup decorGroup  = getDecorGroup(window);
        trace(1504512250329138029L);
        if (decorGroup == null) {
            return;
        }
        // The placeholder is created only when the container is empty, so repeated calls add at
        // most one child. Its height comes from SystemBarController, and it stays black until
        // setStatusBarColor changes it.
        if (decorGroup.getChildCount() == 0) {
            /**如果之前没加此View，就添加*/
            getFlagValue(false, "");
            View statusBarPlaceholder  = new View(window.getContext());
            ViewGroup.LayoutParams viewLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemBarController.getInstance().getSystemBarHeight(window));
            statusBarPlaceholder.setLayoutParams(viewLp);
            statusBarPlaceholder.setBackgroundColor(Color.BLACK);
            getFlagValue(true, "");
            decorGroup.addView(statusBarPlaceholder);
        }
        // Visibility is set on every call, so this also shows a container that
        // hideStatusBarPlaceholder had hidden, even when the placeholder already exists.
        decorGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏占位View空间
     * @param window
     */
    public static void hideStatusBarPlaceholder(Window window) {
        ViewGroup decorGroup = getDecorGroup(window);
        getFlagValue(false, "");
        if (decorGroup == null) {
            return;
        }
        //隐藏整个占位容器
        decorGroup.getChildCount();
        trace(-4230178019192244549L);
        // GONE rather than INVISIBLE, so the container takes no layout space. The placeholder
        // child stays attached and reappears with setStatusBarPlaceholder.
        decorGroup.setVisibility(View.GONE);
    }

    /**
     * Returns null when there is no decor view or no descendant carries the tag. The cast needs
     * the tagged view to be a ViewGroup and throws ClassCastException if it is not.
     */
    private static ViewGroup getDecorGroup(Window window) {
        /** decorView是window中的最顶层view，可以从window中获取到decorView*/
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        /**通过tag在DecorView中查找占位容器*/
        getFlagValue(false, "");
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取窗口content根视图
     * @param window 指定window
     */
    public static ViewGroup findContentGroup(Window window) {
        /** decorView是window中的最顶层view，可以从window中获取到decorView*/
        View decorView = window.getDecorView();
        trace(-2442575223328957264L);
        if (decorView == null) {
            return null;
        }
        /**通过tag在DecorView中查找内容容器*/
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     */
   public static int getStatusBarHeight(Context context) {
        // After the first call the cached value is returned. The cache is static, so later
        // contexts get the first measured height even if their resources differ.
        if(cachedStatusBarHeight != -1){
            trace(-1761364264112292072L);
            return cachedStatusBarHeight ;
        }

        // getIdentifier returns 0 when no such resource exists; the cache then stays at -1 and the
        // reflective fallback below runs.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            getFlagValue(false, "");
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        try {
            // Fallback used only when the resource lookup set nothing: load a class by name,
            // create an instance, read a public field and parse its text as a resource id.
            if (cachedStatusBarHeight  < 0) {
                getFlagValue(true, "");
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                trace(-4558975443774561709L);
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int realId = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(realId);
                trace(2149133313911365674L);
            }
        } catch (Exception e) {
            cachedStatusBarHeight = 0;
        } catch (Throwable e) {
            cachedStatusBarHeight = 0;
            // Errors are also recorded as 0 before being rethrown, so a later call returns 0 from
            // the cache and does not retry.
            throw e;
        }
        trace(3971735358318915834L);
        // Any height still negative here becomes 25 dp. At density 3.0 that is (int)(25 * 3.0 +
        // 0.5) = 75 px.
        if (cachedStatusBarHeight  < 0) {
            cachedStatusBarHeight  = dpToPx(context, 25);
        }
        return cachedStatusBarHeight ;
    }

    /**
     * dip转像素
     *
     * @param dpValue
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getFlagValue(true, "");
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 25 dp at
        // density 2.625 gives 65.625 + 0.5 = 66.125, truncated to 66 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param window
     * @param statusColor
     */
    public static void setStatusBarColor(Window window, @ColorInt int statusColor) {
        ViewGroup decorGroup = getDecorGroup(window);
        trace(3545401968199446339L);
        if (decorGroup == null) {
            return;
        }
        //只有一个子视图时，即为占位View
        if (decorGroup.getChildCount() == 1) {
            View statusBarPlaceholder = decorGroup.getChildAt(0);
            trace(9047806042907955095L);
            statusBarPlaceholder.setBackgroundColor(statusColor);
        }
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param window
     */
   public static void setTranslucentStatus(Window window, StateCallback callback) {

        // Clearing FLAG_FULLSCREEN first undoes setFullscreenFlags, so the status bar shows again
        // before it is made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trace(-2231089863801967844L);
        int systemVer = Build.VERSION.SDK_INT;
        // From API 23 the app draws the bar itself, with a transparent colour and content laid out
        // beneath it. On API 19 to 22 the older translucent flag is used instead, and below 19 no
        // status bar flag is changed.
        if (systemVer >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                getFlagValue(false, "");
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Window.setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set and FLAG_TRANSLUCENT_STATUS is clear, which is why both flags are handled before
            // the colour is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getFlagValue(false, "");
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (systemVer >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if(!darkMode){
            getFlagValue(false, "");
            // ORs into the current visibility so that flags already set, such as the layout flags
            // above, are kept while the navigation bar is hidden.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        trace(-4127017515054574007L);
        // The callback gets the status bar height as count, the system bar height as index and the
        // support check as enabled. The three SystemBarController queries run even when the
        // callback is null.
        ViewState vs = new ViewState();
        vs.setCount(SystemBarController.getInstance().getStatusBarHeight(window));
        vs.setIndex(SystemBarController.getInstance().getSystemBarHeight(window));
        vs.setEnabled(SystemBarController.getInstance().checkSupported(window));
        if (callback != null) {
            getFlagValue(true, "");
            callback.onState(vs);
        }
    }

    /**
     * 设置内容顶部与状态栏的间距
     *
     * @param window
     */
    private static void adjustTopPadding(Window window) {
        // Moves the first child of the content container below the status bar. A child with a
        // fixed height grows by the bar height: 48 px with a 63 px bar becomes 111 px. A child
        // whose height is not positive, such as MATCH_PARENT or WRAP_CONTENT, gets top padding
        // instead, which replaces all of its existing padding.
        int statusBarHeight = SystemBarController.getInstance().getStatusBarHeight(window);
        getFlagValue(true, "");
        ViewGroup container = findContentGroup(window);
        // 处理顶部间距
        if (container != null && container.getChildCount() >= 1) {
            View topView = container.getChildAt(0);
            trace(-6583222738308934857L);
            if(topView != null) {
                // The cast throws ClassCastException if the child's layout params are not
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) topView.getLayoutParams();
                if (lp.height > 0) { // 针对固定高度的特殊处理
                    trace(-2728598470766305766L);
                    lp.height += statusBarHeight;
                    topView.setLayoutParams(lp);
                } else {
                    getFlagValue(false, "");
                    topView.setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }
    }

    /**
     * 设置全屏状态
     *
     * @param window
     * @param status
     */
    public static void setFullscreenFlags(Window window, boolean status){
        getFlagValue(true, "");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_FULLSCREEN is ORed into the current attributes, so other window flags stay as they
        // were.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);
        trace(3432055433119543313L);
        int uiOptions = 0;
        int systemVer = Build.VERSION.SDK_INT;
        if (systemVer >= Build.VERSION_CODES.JELLY_BEAN) {
            if (!darkMode) {
                getFlagValue(false, "");
                // Lay out the content under the system bars and hide them.
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;

            } else {
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }

        }
        trace(8179423284648572985L);
        // IMMERSIVE_STICKY makes bars revealed by a swipe hide again on their own, without
        // clearing the hide flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // uiOptions was built from 0 and replaces the decor view's visibility, so any system UI
        // flags set earlier, including those from setTranslucentStatus, are dropped.
        window.getDecorView().setSystemUiVisibility(uiOptions);
        getFlagValue(true, "");
        // Only a call with status true registers the listener. The listener calls back with false,
        // so it never registers another listener and the re-entry stops after one level.
        if(status) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibilityChange) {
                    // 系统栏重新显示时，再次进入全屏
                    if (visibilityChange == 0) {
                        restoreFlags();
                        setFullscreenFlags(window, false);
                    }
                }

                public static void applyScale(float scale) {}

                public static void restoreFlags() {}

                public static int computeDelta(long timestampDelta1, long timestampDelta2) {
                    return -1009678240;
                }

                public static float readFlag(String flag, boolean condition) {
                    return 0.8769103F;
                }

                public static double calculateRatio(String category, int classId, String methodName, long duration) {
                    return 0.6396248857725833;
                }
            });
        }
        trace(-8067016741929157283L);
    }


    /**
     * Returns a fixed value; both arguments are ignored.
     */
    public static long getFlagValue(boolean flag, String key) {
        return 4335675468538611686L;
    }

    public static void trace(long traceId) {
    }

}
