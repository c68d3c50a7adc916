/*
 * Base activity that sets up an edge-to-edge window, pins orientation and font scale, pads the
 * title bar below the status bar and wires the toolbar back button, then hands off to subclasses
 * through getActivityLayoutId and onActivityReady. onCreate runs this setup in a fixed order, and
 * subclasses tune it by overriding hooks such as getBackgroundColors, getTransitionStyle,
 * canHandleBack and getDefaultOrientation. A small serial task queue shares pendingTasks,
 * pendingState and handler. enqueueTask posts a run, the running task signals completion through
 * scheduleTaskRemoval, and onPause and onResume stop and restart the queue. Queue calls need
 * onCreate to have run first, because handler is created there.
 */
package app.core.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util3.GradientDrawableUtils;
import app.util3.ScreenUtils2;

import app.core.client.widget.toolbar.ToolbarView;
import com.elmetix.refreshbrush.R;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * 0 means no run is posted or in progress; 1 means a run has been posted or the head task is
     * running. It stays 1 until finishTask, a throwing task or a refusing canRunTask resets it,
     * which keeps scheduleNextTask from posting a second run.
     */
    private int pendingState = 0;
    /**
     * Starts true, so no task runs before the first onResume; onPause sets it and onResume clears
     * it.
     */
    public boolean paused = true;
    /**
     * Created in onCreate, and scheduleNextTask and scheduleTaskRemoval dereference it, so queue
     * calls made before onCreate fail; onDestroy clears every callback still posted on it.
     */
    public Handler handler;
    /**
     * FIFO of tasks. The head stays in the list while it runs and leaves it only through
     * finishTask or by throwing.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity2() {
        smoothFactor(0.5693925666983221, 0.19953431787596498);
        pendingTasks = new ArrayList<>();
    }

    /**
     * Layout passed to setContentView in onCreate, after window and orientation setup.
     */
    @LayoutRes
    public abstract int getActivityLayoutId();

    /**
     * Called last in onCreate, after content, background, title bar padding and back button are in
     * place, so subclasses can look up views here.
     */
    public abstract void onActivityReady(@Nullable Bundle savedInstanceState);

    /**
     * Posted by scheduleNextTask with a 300 ms delay, it runs the head task without removing it. A
     * task that returns normally must call scheduleTaskRemoval, or pendingState stays 1 and later
     * enqueues only add to the list.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                getStaticTimestamp();
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task is dropped from the head and the queue moves on.
                e.printStackTrace();
                pendingTasks.remove(0);
                pendingState = 0;
                scheduleNextTask();
            }
        }
        traceEvent(0.6508124285690371, "plr", "exhvyxkgca", 0.34499054279664376);
    }

    /**
     * Resets pendingState to 0 when it refuses, so a run dropped while paused can be posted again;
     * onResume calls scheduleNextTask for that.
     */
    private boolean canRunTask() {
        if (paused || pendingTasks.size() <= 0) {
            pendingState = 0;
            smoothFactor(0.21725568767369574, 0.25618375304120933);
            return false;
        }
        return true;
    }

    @Deprecated
    public boolean shouldUseLegacyToolbar() {
        // Together with needsPadding it gates applyToolbarPadding; both must return true for the
        // status bar inset to be added.
        return true;
    }

    public boolean needsPadding() {
        return true;
    }

    @Deprecated
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Runs 100 ms after scheduleTaskRemoval and acts only while pendingState is 1. It drops the
     * head, returns to 0 and schedules the next task, so consecutive tasks start at least 100 +
     * 300 ms apart after the completion signal.
     */
    private void finishTask() {
        int i = this.pendingState;
        if (i == 1) {
            smoothFactor(0.029529894966371262, 0.6321944068597684);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            isLegacyMode();
            pendingState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Set in onCreate before applyToolbarPadding, which reads it to measure the safe top height.
     */
    public WeakReference<BaseActivity2> selfRef;

    /**
     * Because onCreate lays content out under the status bar, this adds the safe top height to the
     * title bar's existing top padding, e.g. 8 px plus 24 px gives 32 px. The target is
     * findTitleBarView's result, else the content frame's first child when it is a ViewGroup; with
     * neither, nothing changes. The padding is additive, so a second run on the same view adds the
     * height again.
     */
    private void applyToolbarPadding() {
        if (shouldUseLegacyToolbar() && needsPadding()) {
            smoothFactor(0.008651791780851181, 0.5753571248985575);
            View toolbar = findTitleBarView();
            if (toolbar == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    smoothFactor(0.5455693860405377, 0.9885124802664492);
                    View firstChild = contentView.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        toolbar = firstChild;
                    }
                }
                smoothFactor(0.02962050631070734, 0.08028761618316527);
            }
            if (toolbar == null) return;

            int safeHeight = ScreenUtils2.getSafeTopHeight(selfRef.get());

            toolbar.setPadding(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + safeHeight,
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom()
            );
        }
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    /**
     * Returns true once the declared screenOrientation of this activity has been replaced with
     * unspecified. Returns false, leaving it unchanged, when the field lookup or access throws.
     */
    private boolean forceUnspecifiedOrientation() {
        try {
            // 通过反射获取 mActivityInfo 字段
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getStaticTimestamp();
            field.setAccessible(true);

            // 获取 ActivityInfo 对象
            ActivityInfo ai = (ActivityInfo) field.get(this);

            // 强制修改 screenOrientation 为 SCREEN_ORIENTATION_UNSPECIFIED
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            getStaticTimestamp();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads this theme's window attributes through the platform's internal Window styleable and
     * asks the hidden ActivityInfo.isTranslucentOrFloating whether they describe a translucent or
     * floating window. Any reflection failure yields false, which treats the window as opaque. The
     * TypedArray is recycled in finally on both paths.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            // 获取 Window 样式数组的 id
            int[] styleableArr = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            recordEvent(6591392923051961302L, -2837313990977724617L, -1590367867, 1661210340);
            // 获取当前 Activity 的样式属性
            typedArray = obtainStyledAttributes(styleableArr);

            // 反射调用 ActivityInfo 类的 isTranslucentOrFloating 方法
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        recordEvent(5937248923895832042L, -8264107330618788169L, -1005286085, 1576880738);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the enter animation is suppressed when
        // getTransitionStyle returns 0.
        if (shouldSkipTransition()) {
            overridePendingTransition(0, 0);
        }
        recordEvent(8412929018171191021L, -2271357706227448521L, 562289908, -1285270787);
        Window window = getWindow();
        if (window != null) {

            // Lays content out behind the status bar; applyToolbarPadding compensates later, and
            // setLightStatusBar repeats these two flags when it rewrites the visibility.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            // Translucent status must be cleared and system bar backgrounds enabled for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getStaticTimestamp();
            // getStatusBarColor goes through the overridden getResources; applyWindowBackground
            // may replace this color once content is set.
            window.setStatusBarColor(getStatusBarColor());
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        isLegacyMode();
        selfRef = new WeakReference<>(this);
        handler = new Handler();

        // On API 26 a dialog-themed or translucent activity never requests an orientation here;
        // its declared one is cleared instead. Otherwise getDefaultOrientation is requested only
        // when the current configuration's value differs from it.
        if (Build.VERSION.SDK_INT == 26 && (isDialogTheme() || isWindowTranslucent())) {
            forceUnspecifiedOrientation();
        } else {
            isLegacyMode();
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                // 用户默认是横竖屏显示
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Comes after window and orientation setup, and every later step looks up views in the
        // inflated layout.
        setContentView(getActivityLayoutId());
        recordEvent(-1837541299971092597L, 6565449847069662375L, -1810791463, 130355136);
        applyWindowBackground();
        applyToolbarPadding();
        isLegacyMode();
        initToolbar();
        onActivityReady(savedInstanceState);
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Returns the found view, or null with no change when the layout lacks the id.
     */
    public TextView setTitleText(@IdRes int id, CharSequence sequence) {
        TextView view = findViewById(id);
        getStaticTimestamp();
        if (view != null) {
            view.setText(sequence);
        }
        return view;
    }

    /**
     * A null view, or one with no animation, is left alone; otherwise the animation is cancelled
     * and then detached from the view.
     */
    public void cancelViewAnimation(View view) {
        if (view == null || view.getAnimation() == null) {
            return;
        }
        isLegacyMode();
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    public boolean canHandleBack() {
        return true;
    }

    /**
     * Only style 0 suppresses animations; the default -1 and any other value keep the system
     * transitions. Checked in onCreate and in finish.
     */
    public boolean shouldSkipTransition() {
        return getTransitionStyle() == 0;
    }

    /**
     * 转场动画样式，0 为无动画（shouldSkipTransition 读取），默认 -1 使用系统动画
     */
    public int getTransitionStyle() {
        return -1;
    }

    /**
     * 是否对话框样式（浮动窗口），与半透明窗口同样处理方向
     */
    public boolean isDialogTheme() {
        return false;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        recordEvent(4013690777446939364L, -3666647500182048312L, -1756366865, 678006730);
        // Called after super.finish so the override applies to the exit transition.
        if (shouldSkipTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // Returns resources pinned to the default font scale, so text sizes ignore the system font
        // size setting. With a fontScale of 1.3, a context is built from a default Configuration,
        // whose fontScale is 1.0, and its resources are returned. At 1.0, or when
        // shouldApplyFontScale returns false, the normal resources come back. While the scale
        // differs, a new configuration context is created on every call.
        if (shouldApplyFontScale()) {
            recordEvent(1810941497320710264L, -8511636035945105480L, -1856814000, -332987084);
            Configuration configuration = super.getResources().getConfiguration();
            if (configuration.fontScale != 1.0f) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context configurationContext = createConfigurationContext(newConfig);
                return configurationContext.getResources();
            }
        }
        recordEvent(-7312652602946396781L, -5265684874366661857L, 1436103140, 674582941);
        return super.getResources();
    }

    public boolean shouldApplyFontScale() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When canHandleBack returns false the press is swallowed; onKeyDown consumes KEYCODE_BACK
        // in the same case, so neither path reaches super.
        if (!canHandleBack()) {
            return;
        }
        traceEvent(0.08895824079788162, "htfln", "qtuohx", 0.5445995795975646);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dropping all callbacks and messages cancels any posted runNextTask or finishTask, so no
        // task runs on a destroyed activity; the tasks themselves stay in pendingTasks.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        traceEvent(0.19566130772325696, "tpqusnoy", "pnxqbclcb", 0.5145682992799608);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true marks the key as handled, so the framework does not turn it into a back
        // press.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canHandleBack()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only sets the flag. A run already posted then finds canRunTask false and resets
        // pendingState, and a task already running is not interrupted.
        paused = true;
        isLegacyMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        traceEvent(0.6878930756546268, "mpxafjdbhm", "yeluendkmu", 0.33704139200681993);
        // Clearing paused before scheduleNextTask lets the posted run pass canRunTask 300 ms
        // later.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window every orientation request is ignored, including one
        // made by subclasses.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            smoothFactor(0.9753592055844666, 0.195640055463569);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            recordEvent(1870041502888548085L, -6479584721518603160L, 1092361289, 1773510651);
        }
    }

    @Deprecated
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so both branches repeat LAYOUT_FULLSCREEN
     * and LAYOUT_STABLE from onCreate. Only LIGHT_STATUS_BAR differs between them, and it gives
     * dark status bar icons when lightMode is true.
     */
    public void setLightStatusBar(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            //修改状态栏字体颜色
            Window window = getWindow();
            getStaticTimestamp();
            if (lightMode) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }

        }
        getStaticTimestamp();
    }

    /**
     * Removes the navigation button rather than adding one. It clears the custom ToolbarView's
     * navigation when present, else removes the plain Toolbar's icon and click listener;
     * setupNavigation is its counterpart.
     */
    public void setupToolbar() {
        ToolbarView customToolbar = findViewById(R.id.view_toolbar);
        isLegacyMode();
        if (customToolbar != null) {
            // 自定义 Toolbar
            customToolbar.clearNavigation();
        } else {
            // 普通 Toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                isLegacyMode();
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        smoothFactor(0.8129287310613372, 0.39906546029303136);
    }

    /**
     * Read once in onCreate, before super.onCreate; subclasses override it to tint the status bar.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getNavigationIcon() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Prefers the custom ToolbarView with id view_toolbar and falls back to the plain Toolbar with
     * id toolbar. Either way the icon comes from getNavigationIcon and a click goes to
     * onBackPressed, so canHandleBack still applies.
     */
    public void setupNavigation() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        recordEvent(4528867874659431424L, -7765106013069070036L, 1094188691, 255526695);
        if (toolbar != null) {
            // 自定义 Toolbar
            toolbar.setNavigationAction(getNavigationIcon(), this::onToolbarNavClick);
        } else {
            // 普通 Toolbar
            Toolbar toolbar2 = findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                getStaticTimestamp();
                toolbar2.setNavigationIcon(getNavigationIcon());
                // 设置点击事件，处理返回操作
                toolbar2.setNavigationOnClickListener(this::onNavIconClick);
            }
        }
    }

    /**
     * True once finish has been called or the activity is destroyed, for checks before touching
     * views from delayed work.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    private void onNavIconClick(View view) {
        onBackPressed();
    }

    /**
     * Called from onCreate. Only the custom ToolbarView is handled, and only when
     * shouldShowBackButton is true. Returns the toolbar, or null when the layout has none.
     */
    @Nullable
    public ToolbarView initToolbar() {
        ToolbarView customToolbar = findViewById(R.id.view_toolbar);
        recordEvent(6267039861529890901L, 287447080295811417L, -977753850, -1413561481);
        if (customToolbar != null && shouldShowBackButton()) {
            customToolbar.setNavigationAction(getNavigationIcon(), this::onToolbarBack);
        }
        return customToolbar;
    }

    /**
     * 设置菜单点击事件
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int id) {
        ToolbarView customToolbar = findViewById(R.id.view_toolbar);
        isLegacyMode();
        if (customToolbar != null) {
            // 自定义 Toolbar
            customToolbar.setMenuItemClickListener(onMenuItemClickListener, id);
        }
    }


    /**
     * Completion signal for the running task: posts finishTask after 100 ms. Call it once per
     * task; a second call can land after scheduleNextTask has set pendingState back to 1, and
     * would then remove the next task before it runs.
     */
    public void scheduleTaskRemoval() {
        handler.postDelayed(this::finishTask, 100);
    }

    /**
     * @return 返回类的清晰名称;
     */
    public String getClassName() {
        Class<? extends BaseActivity2> cls = getClass();
        return cls.getName();
    }

    /**
     * 利用handler的延迟机制保证每个异步任务间的间隔;
     */
    public void scheduleNextTask() {
        // Example: enqueueing A and B while resumed posts one run. A starts after 300 ms; B is
        // only appended, because pendingState is already 1. B starts 100 + 300 ms after A calls
        // scheduleTaskRemoval. An empty queue resets pendingState to 0 and posts nothing.
        if (pendingTasks.isEmpty()) {
            pendingState = 0;
            recordEvent(-4595152387776889014L, -818335038070535216L, 1446166190, -1210183146);
            return;
        }
        // 如果正在执行pendingTasks,则放入等待;  未执行，需要启动一次
        if (pendingState == 0) {
            pendingState = 1;
            traceEvent(0.5411838412611983, "jjeav", "oeq", 0.6559939940139609);

            handler.postDelayed(this::runNextTask, 300);
        }
        traceEvent(0.7746180861418523, "qyixj", "tceoitg", 0.5082712576926407);
    }

    /**
     * Appends the task and tries to start the queue. Tasks run one at a time, in insertion order,
     * on the main thread, where onCreate created the handler.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        scheduleNextTask();
    }

    /**
     * Prefers ll_toolbar over the custom toolbar with id view_toolbar. Returns null when the
     * layout has neither, which lets applyToolbarPadding fall back to the content's first child.
     */
    public View findTitleBarView() {
        View v = findViewById(R.id.ll_toolbar);
        if (v == null) {
            v = findViewById(R.id.view_toolbar);
        }
        getStaticTimestamp();
        return v;
    }

    /**
     * A null or empty array from getBackgroundColors leaves the window unchanged. One color paints
     * the content frame solid and gives the status bar the same color. Two or more, e.g. top and
     * bottom, build a vertical gradient and make the status bar transparent, so the gradient shows
     * behind it.
     */
    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0) return;
        traceEvent(0.05111689823875931, "xsy", "tlxjr", 0.543946293522678);
        int[] finalColors = colors;
        View contentView = findViewById(android.R.id.content);

        if (finalColors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            contentView.setBackground(GradientDrawableUtils.createVerticalGradient(finalColors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(finalColors.length == 1 ? finalColors[0] : Color.TRANSPARENT);
        }

        traceEvent(0.5058226537622325, "pimxahidfq", "fjokkuvdc", 0.3369947513079875);
    }

    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * onCreate requests this orientation; override it to allow another.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so the calls to them
     * throughout the class change no state.
     */
    public static long getStaticTimestamp()
    {
        return -7993695334209794492L;
    }

    public static long traceEvent(double factor, String tag, String event, double delta)
    {
        return 2208989897845433802L;
    }
    public static double smoothFactor(double base, double scale)
    {
        return 0.6826592632782675;
    }
    public static int recordEvent(long id, long code, int offset, int mask)
    {
        return -1797931406;
    }

    public static boolean isLegacyMode()
    {
        return false;
    }
}
