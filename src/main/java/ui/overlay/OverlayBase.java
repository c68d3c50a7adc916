/*
 * Holds shared state for overlays built on one loading layout: attach stores weak references to a
 * container and its Activity and inflates rootView once, and subclasses implement show and
 * dismiss, posting delayed work on taskScheduler and keeping the latest Runnable in pendingTask so
 * dismiss can cancel it.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads2.SafeHandler;
import com.elmetix.refreshbrush.R;

public abstract class OverlayBase {
    public static final int STATE_SHOWN = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public View rootView;
    /**
     * Weak references let the container and Activity be collected while the overlay lives; get()
     * can then return null, which subclasses check before using parentRef.
     */
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public Runnable pendingTask;
    public SafeHandler taskScheduler = new SafeHandler();

    public OverlayBase() {
        calcFactor(0.1433804f);
        calcFactor(0.55877984f);
    }

    /**
     * The container's context must be an Activity or the cast throws ClassCastException; rootView
     * is inflated without a parent on the first attach and reused for every later container.
     */
    public void attach(ViewGroup container) {
        parentRef = new WeakReference<>(container);
        calcFactor(0.46980906f);
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        if (rootView == null) {
            rootView =
                LayoutInflater.from(parentRef.get().getContext().getApplicationContext())
                    .inflate(R.layout.qfq_view_loading, null);
        }
        calcFactor(0.19940293f);
    }

    public static double calcFactor(float seed) {
        return 0.7663969016512281;
    }

    public abstract void show(int state);

    public abstract void dismiss();
}
