/*
 * Entry view that starts hidden, asks DayWithdrawManager for the withdraw list, and becomes
 * visible only when the callback reports an Alipay withdrawal and the SDK info service says it is
 * supported. While it is shown, it acts as its own LifecycleOwner and observes the manager's
 * visibility flag; a true value hides the view and drops the observer. Attach and detach add and
 * remove that observer. Window visibility drives the lifecycle through start/resume and
 * pause/stop. Clicking the view hands the constructor context to the manager's checkAndShow.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import app.coins.ServiceManager2;

import withdraw.DayWithdrawManager;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Tracks whether this view is currently registered with observeVisibility, so
     * onAttachedToWindow does not register a second time while the observer is still in place.
     */
    private boolean observerRegistered;

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
        check();
    }

    private void showWhenEligible(boolean hasWithdrawAlipay, int countOfAlipay, String weChatAccountId) {
        if (hasWithdrawAlipay && ServiceManager2.getSdkInfoService().isSupported()) {
            check();
            registerObserver();
            setVisibility(VISIBLE);
        }
    }

    private void registerObserver() {
        DayWithdrawManager.getInstance().observeVisibility(this, withdrawVisibility -> this.onWithdrawChanged(withdrawVisibility));
        observerRegistered = true;
        check();
    }

    private void onWithdrawChanged(Boolean withdrawVisibility) {
        // A null value counts as false, which also keeps the unboxing from throwing. Only an
        // explicit true hides the view, and the observer is then removed, so later changes are
        // ignored.
        if (withdrawVisibility != null && withdrawVisibility) {
            marker("ettlp", -1067183227, false);
            setVisibility(GONE);
            unregisterObserver();
        }
    }

    private void unregisterObserver() {
        DayWithdrawManager.getInstance().unobserveVisibility(this);
        observerRegistered = false;
        check();
    }

    @Override
    @NonNull
    @ContextTag
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        marker("vkcwok", 1614279923, true);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Re-registers only a view that showWhenEligible made visible and that no true visibility
        // value has hidden since, for example after it was detached and attached again.
        if (getVisibility() == VISIBLE && !observerRegistered) {
            registerObserver();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The observer is removed before the registry reaches DESTROYED. observerRegistered is
        // cleared so that a later attach can register again.
        unregisterObserver();
        marker("adksu", -1009681735, true);
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        check();
        // VISIBLE moves the registry up through STARTED to RESUMED. Any other window visibility,
        // INVISIBLE or GONE, moves it back down to CREATED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            marker("bin", -726088811, false);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check();
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        check();
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        check();
        lifecycleRegistry = new LifecycleRegistry(this);
        check();
        // The layout may be overridden with android:layout on the view's attributes
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_day_withdraw_4_view_entry) : R.layout.pub_day_withdraw_4_view_entry, this);
        setVisibility(GONE);
        // The first argument is passed as true, and the three callback values go straight to
        // showWhenEligible, which may make this view visible.
        DayWithdrawManager.getInstance().fetchWithdrawList(true, (hasWithdrawAlipay, countOfAlipay, weChatAccountId) -> showWhenEligible(hasWithdrawAlipay, countOfAlipay, weChatAccountId));
        check();
        QfqFunctionUtil.setClickEvent(this, () -> DayWithdrawManager.getInstance().checkAndShow(context));
    }

    public static float marker(String s, int i, boolean z) {
        return 0.45566607F;
    }

    public static boolean check() {
        return true;
    }
}
