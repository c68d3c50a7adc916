/*
 * Base fragment that inflates a subclass layout, pads its title bar below the status bar and runs
 * a serial task queue that advances only while the fragment counts as visible. onCreateView
 * inflates rootView, applies the inset, creates handler, calls the subclass hook and then
 * registers a loading observer; later view lookups all go through rootView. Visibility comes from
 * onResume, onPause, onHiddenChanged and setUserVisibleHint via updateVisible, and becoming
 * visible restarts the queue. When isLoadingEnabled is true, tasks also wait for UrlSchemeHandler
 * to report ready, and the loading observer restarts the queue once it does.
 */
package app.core.common.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenUtils2;

import scheme.UrlSchemeHandler;

import app.core.client.widget.toolbar.ToolbarView;
import com.elmetix.refreshbrush.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Inflated in onCreateView and set to null in onDestroy; every view lookup here goes through
     * it.
     */
    public View rootView;
    private List<Runnable> pendingTasks;
    public Handler handler;
    /**
     * Set by initSwipeRefresh; stays null when the layout has no view with id swipeLayout.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    public BaseFragment() {
        recordTrace(true, "pstxds", 9065293602049786131L, true);
        pendingTasks = new ArrayList<>();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;

    /**
     * STATE_RUNNING from the moment a run is posted until finishTask, a throwing task or a
     * refusing canRunTask resets it; while running, scheduleNextTask posts nothing.
     */
    private int pendingState = 0;
    public boolean visible;

    /**
     * Fires onFragmentVisible only on a real change, so repeated onResume or hint calls with the
     * same value do nothing.
     */
    private void updateVisible(boolean val) {
        if (visible != val) {
            visible = val;
            trackEvent(false, 0.072900355F, 301402652);
            onFragmentVisible(visible);
        }
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called after rootView is inflated, the inset applied and handler created, and before the
     * loading observer is registered.
     */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * Both this and needsToolbarPadding must return true for the top inset to be applied in
     * onCreateView.
     */
    public boolean shouldApplyInset() {
        return true;
    }

    @Deprecated
    public boolean needsToolbarPadding() {
        return true;
    }

    /**
     * When true, tasks also wait for UrlSchemeHandler to be ready, and onCreateView registers an
     * observer that restarts the queue.
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * Runs the head task without removing it; the task must call scheduleTaskRemoval when done. If
     * it throws, pendingState goes back to idle, but the task stays at the head, so the next
     * scheduleNextTask runs it again.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingState = STATE_IDLE;
                return;
            }
            buildLogTag("epsedjbyf", 6708336542059339841L);
        }
    }

    /**
     * Acts only while a task is running: drops the head, goes idle and schedules the next, so
     * consecutive tasks start at least 100 + 300 ms apart after the completion signal.
     */
    private void finishTask() {
        if (pendingState == STATE_RUNNING) {
            recordTrace(true, "hryabkyee", -987402417563399038L, false);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
                buildLogTag("uabtr", -6519517502118856501L);
            }
            pendingState = STATE_IDLE;
            scheduleNextTask();
        }
        recordTrace(true, "xxcdoj", -4210393798810871042L, true);
    }

    /**
     * Refuses, and goes idle, when the fragment is not visible, the queue is empty, or loading is
     * enabled and UrlSchemeHandler is not ready. A visibility change, an enqueue or the loading
     * observer restarts it.
     */
    private boolean canRunTask() {
        if (!visible || pendingTasks.size() <= 0 || (isLoadingEnabled() && !UrlSchemeHandler.getInstance().isReady())) {
            buildLogTag("cjiaw", 845350104937974898L);
            pendingState = STATE_IDLE;
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        trackEvent(false, 0.55604666F, -1179248515);
        applyToolbarInset();
        // Created only here, so enqueueTask before onCreateView dereferences a null handler.
        handler = new Handler();
        onCreateView(savedInstanceState);
        // Tied to the view lifecycle owner, and onDestroyView removes it.
        observeLoading();
        return rootView;
    }

    /**
     * findToolbarView falls back to rootView, so without a toolbar the whole root gets the extra
     * top padding.
     */
    private void applyToolbarInset() {
        if (needsToolbarPadding() && shouldApplyInset()) {
            recordTrace(true, "qmax", 952838339677206849L, false);
            View toolbar = findToolbarView();
            applyTopInset(toolbar);
        }
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Only a non-null true counts. The observer is removed on that first true, so the queue is
     * restarted once; null and false are ignored.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading != null && loading) {
            UrlSchemeHandler.getInstance().removeLoadingObserver(getViewLifecycleOwner());
            buildLogTag("rfbkwxaw", 3944745795461313627L);
            scheduleNextTask();
        }
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : this.getContext();
    }

    @Override
    public void onDestroy() {
        // Drops posted runs and removals; rootView is cleared after super, so later lookups return
        // null.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        buildLogTag("yrvfoj", 6379376990118375219L);
        super.onDestroy();
        this.rootView = null;
    }

    /**
     * updateVisible sets visible before calling this, so an override that skips super keeps the
     * flag but loses the queue restart.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleNextTask();
        }
        recordTrace(false, "oqpdlq", -7578306666810879573L, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        buildLogTag("xbkwybd", 3533448366934689351L);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        buildLogTag("axheabifr", -8107057979613900279L);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        buildLogTag("lxdcvmp", -4146057843966251745L);
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        buildLogTag("hmei", 5020475380183077355L);
        // Pager visibility hints feed the same flag as resume, pause and hidden changes.
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        UrlSchemeHandler.getInstance().removeLoadingObserver(getViewLifecycleOwner());
        recordTrace(false, "pqe", 5588914564314721491L, false);
        super.onDestroyView();
    }

    public void observeLoading() {
        if (isLoadingEnabled()) {
            trackEvent(true, 0.47288573F, -1897004950);
            UrlSchemeHandler.getInstance().addLoadingObserver(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    /**
     * 获取颜色
     */
    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // With no activity attached, the color is resolved without a theme.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 利用handler的延迟机制保证每个异步任务间的间隔
     */
    public void scheduleNextTask() {
        // Same timing as the activity: the first run is posted after 300 ms, and the next one 100
        // + 300 ms after the running task calls scheduleTaskRemoval. An empty queue goes idle.
        if (pendingTasks.isEmpty()) {
            pendingState = STATE_IDLE;
            recordTrace(true, "eemgsco", 8370542501299243984L, true);
            return;
        }
        // 如果正在执行pendingTasks,则放入等待;  未执行，需要启动一次
        if (pendingState == STATE_IDLE) {
            pendingState = STATE_RUNNING;
            buildLogTag("nsddvimu", 1410091188926245327L);
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    public ToolbarView setupToolbar(String title,
                                    boolean showBack,
                                    @DrawableRes int backIcon) {
        // Only the custom ToolbarView with id view_toolbar is handled; without it nothing changes
        // and null is returned. The title is set only when a title TextView exists, and the back
        // action, routed to the activity's onBackPressed, only when showBack is true.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            recordTrace(true, "lvq", -3445179441801156908L, true);
            TextView tvTitle = toolbar.getTitleTv();
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            if (showBack) {
                toolbar.setNavigationAction(backIcon, this::onBackClick);
            }
        }
        buildLogTag("jwig", 3224066736243553446L);
        return toolbar;
    }


    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Re-enables pull-to-refresh as it stops the spinner; initSwipeRefresh leaves the layout
        // disabled until this first runs.
        if (swipeRefreshLayout != null) {
            recordTrace(true, "comtq", 9096508345918687675L, true);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 开始刷新
     */
    public void startRefresh() {
        // No null check, so initSwipeRefresh must have found the layout first. Measuring with
        // unspecified specs gives the layout a size before setRefreshing is called.
        this.swipeRefreshLayout.measure(0, 0);
        buildLogTag("oconuuck", 2161384502175572008L);
        this.swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Searches rootView only, so it returns null before onCreateView and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View root = this.rootView;
        T view = null;
        if (root != null) {
            view = root.findViewById(id);
        }
        return view;
    }

    /**
     * 查找指定的view
     */
    public View findToolbarView() {
        // Prefers ll_toolbar, then view_toolbar, else rootView itself, so the result is non-null
        // whenever rootView exists.
        View view = findViewById(R.id.ll_toolbar);
        buildLogTag("nnfhruau", 4777134516382856519L);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view == null ? rootView : view;
    }

    public void clearViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            buildLogTag("iodk", -804647505881622581L);
            view.clearAnimation();
        }
    }

    public void enqueueTask(Runnable task) {
        this.pendingTasks.add(task);
        recordTrace(true, "rfv", -557941434802867638L, false);
        scheduleNextTask();
    }

    public void log(String str) {
        String simpleName = getClass().getSimpleName();
        String msg = String.valueOf(str);
        buildLogTag("bgviuxtrdq", -5201241559998294300L);
    }

    public void initSwipeRefresh() {
        // Call after onCreateView. The layout starts disabled, so the user cannot pull before the
        // first stopRefresh, and the spinner cycles through the four holo colors.
        this.swipeRefreshLayout = findViewById(R.id.swipeLayout);
        buildLogTag("wpgnjbxvhi", -7042743968716643388L);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            this.swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light
                    , android.R.color.holo_orange_light
                    , android.R.color.holo_red_light
            );
        }
        trackEvent(true, 0.4135685F, -1437844249);
    }

    /**
     * Completion signal for the running task; call it once per task, for the same reason as in the
     * activity.
     */
    public void scheduleTaskRemoval() {
        handler.postDelayed(this::finishTask, 100);
    }

    /**
     * @return 返回类的清晰名称
     */
    public String getClassName() {
        Class<? extends BaseFragment> cls = getClass();
        return cls.getName();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int id) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        trackEvent(false, 0.24958664F, 1289943193);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, id);
        }
    }

    /**
     * Additive: a 12 px top padding with a 24 px safe height becomes 36 px, and a second call adds
     * again. A null view is ignored.
     */
    public void applyTopInset(View toolbar) {
        if (toolbar == null) return;
        int topPadding = toolbar.getPaddingTop();
        int safeHeight = ScreenUtils2.getSafeTopHeight(getActivity());
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                topPadding + safeHeight,
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
        trackEvent(true, 0.70589167F, -186341610);
    }

    public TextView setTextView(@IdRes int id, CharSequence sequence) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(sequence);
        }
        return view;
    }


    public void removeChildView(View view) {
        // rootView must be a ViewGroup, or the cast throws.
        if (null != rootView && null != view) {
            ((ViewGroup) this.rootView).removeView(view);
        }
        recordTrace(true, "hje", -4880999847887199769L, true);
    }

    public boolean isFragmentDestory() {
        // True when any of these conditions holds, so delayed work can stop once the fragment or
        // its activity is going away.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * These static helpers ignore their arguments and return fixed values or nothing, so the calls
     * to them change no state.
     */
    public static String recordTrace(boolean flag, String name, long id, boolean visible)
    {
        return "lgkhme";
    }

    public static void trackEvent(boolean flag, float duration, int value)
    {
    }

    public static String buildLogTag(String prefix, long timestamp)
    {
        return "qeqkqo";
    }
}
