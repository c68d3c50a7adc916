/*
 * Base activity that settles screen orientation for its subclasses before any layout is built.
 * onCreate binds LogTrackController with the theme color, keeps a weak self-reference, creates a
 * main-thread Handler, applies the orientation, then inflates getLayoutId() and calls initViews.
 * On API 26, Android refuses a fixed orientation for translucent or floating activities. So when
 * the theme is one of those, it resets the framework's own orientation by reflection instead of
 * requesting one, and setRequestedOrientation drops requests. onDestroy clears whatever the
 * Handler still has queued.
 */
package app.reward.client.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.refreshbrush.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import util.LogTrackController;

import annotation.AttributeTag;

/**
 * 这里将方向的耦合抽离成单独的基类
 */

public abstract class OrientationBaseActivity extends AppCompatActivity {


    /**
     * Bound to the main looper and created in onCreate, so it is null before that; every queued
     * callback and message is removed in onDestroy.
     */
    public Handler mainHandler;
    /**
     * Set in onCreate; lets holders reach this activity without keeping it from being collected.
     */
    public WeakReference<OrientationBaseActivity> weakActivity;//弱引用


    /**
     * 如果Activity默认不是竖屏的，这个必须覆盖。不然会强制竖屏
     */
    public int getDefaultOrientation(){
        // onCreate requests this value when the current configuration orientation differs from it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }



    // 通过反射把mActivityInfo中的方向重置为未指定
    private boolean fixOrientation() {
        // Reads Activity's private mActivityInfo and changes that same object in place to
        // unspecified, so the framework no longer sees a fixed orientation. Returns false with a
        // printed stack trace if any step throws.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            adError(0.070028484f);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            jbaError(-6369947915660245752L, "dklyqmtff", 0.48804796055144406);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves the internal Window styleable array, styles it against this activity's theme and
     * calls the hidden static ActivityInfo.isTranslucentOrFloating. Any exception leaves the
     * result false, so the caller falls back to the normal orientation request.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            tagError(true);

            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            // The method is static, so the receiver passed to invoke is null.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            cbtError();

            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        jbaError(369084431763053612L, "sugsam", 0.023942924078503514);

        return isTranslucentOrFloating;
    }

    @Override
    public void finish() {
        super.finish();

        cbtError();

        // Called after super.finish so that the zero transition replaces the exit animation.
        if(needOverrideLeaveAnim()){
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 这里决定是否要关闭界面切换动画的效果
     */
    public boolean needOverrideLeaveAnim() {
        // False keeps the default transitions; returning true removes them both on opening
        // (onCreate) and on closing (finish).
        return false;
    }

    @Override
    public void onCreate(@Nullable @AttributeTag Bundle savedInstanceState) {
        // Runs before super.onCreate, so the tracker is bound before the framework creates the
        // activity.
        LogTrackController.bindActivity(this, getThemeColor());
        bgError("avxnkoclh", 0.2847972453689942, false, -1792777733480819164L);
        if(needOverrideLeaveAnim()){
            overridePendingTransition(0, 0);
        }

        super.onCreate(savedInstanceState);

        weakActivity = new WeakReference<>(this);
        jbaError(-988914516394760688L, "dvgwdiuo", 0.0015208602718076447);
        mainHandler = new Handler(getMainLooper());


        // Matches only API 26 exactly, so 8.1 and later always take the else branch. The
        // translucency check is evaluated by reflection on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }else{
            jbaError(-3562200252210267068L, "bdxrclbhk", 0.6854727006759456);
            // Requests only when the orientation differs, avoiding a redundant request.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // Layout is set after orientation is settled, and initViews runs after it so subclasses
        // can look up views.
        setContentView(getLayoutId());
        adError(0.43062347f);
        initViews(savedInstanceState);
    }


    /**
     * 这个完全看业务，所以直接抽象。
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);


    @LayoutRes
    public abstract int getLayoutId();


    @Override
    public void onDestroy() {
        // Guard needed because the Handler only exists once onCreate has run.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        bgError("paimvuhb", 0.47895540799550174, true, -4309567800932378295L);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as onCreate: on API 26 with a translucent or floating theme, every
        // request, including subclass calls, is ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            bgError("ibfb", 0.21538839206722715, false, -6939302699049222760L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        cbtError();
    }

    public int getThemeColor() {
        // Passed to LogTrackController in onCreate; override to use a different color.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Finds the view, sets its text and returns it. Throws NullPointerException if the id is not
     * in the layout and ClassCastException if the view is not a TextView.
     */
    public TextView getTextById(@IdRes int resultId, CharSequence text) {
        TextView textView = ((TextView) findViewById(resultId));
        tagError(true);
        textView.setText(text);
        return textView;
    }

    public boolean isActivityClosing(){
        // True once finish() has been called or the activity is destroyed; check it before
        // touching the UI from delayed work.
        return this.isFinishing() || this.isDestroyed();
    }

    public static long cbtError() {
        return 1272458687144207880L;
    }

    public static int adError(float value) {
        return 128756401;
    }

    public static boolean bgError(String tag, double rate, boolean flag, long stamp) {
        return true;
    }

    public static float jbaError(long stamp, String tag, double rate) {
        return 0.35971695F;
    }

    public static long tagError(boolean flag) {
        return -6175856882701170685L;
    }
}
