/*
 * Chooses a single shared window-handling delegate from the SDK level and device-brand checks,
 * then routes status-bar, immersive-mode and inset requests from activities to it. The delegate
 * lives in the singleton, so the first call that selects it fixes the choice for all later
 * activities. Each delegate-backed method selects the delegate lazily before using it, and the
 * WhenAttached variants defer the same work until the activity's decor view is attached to a
 * window. Orientation decides between entering and leaving immersive mode. A static dark-mode flag
 * in ImmersiveUtils is forced on at construction and can be changed through setEnabled.
 */
package app.window;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.NotchApi26Helper;
import app.notch.NotchApi28Fallback;
import app.notch.NotchApi28Helper;
import app.notch.NotchBasicHelper;
import app.notch.NotchLegacyHelper;
import app.notch.NotchNoopHelper;
import app.notch.NotchReflectHelper;
import app.notch.StatusBarUtils;

import app.window2.ActivityWindowHandler;
import app.window2.StateCallback;

import codec.StringDecoder;

import ui.immersive.DeviceBrandChecker;
import ui.immersive.ImmersiveUtils;

public class SystemBarController {
    public static final int ANDROID_PIE = 28;

    public static final String TAG_PRIMARY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String TAG_SECONDARY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Read once when the class loads; every delegate selection compares against this value.
     */
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static SystemBarController instance;

    /**
     * Cache for checkSupported: once this is true, the stored result is returned without
     * consulting the delegate.
     */
    private boolean checked;
    /**
     * Chosen once by initDelegate and then reused; null only until the first call that needs it.
     */
    private ActivityWindowHandler delegate;
    private boolean result;

    private SystemBarController() {
        delegate = null;
        // Construction forces the shared static dark-mode flag on; setEnabled can change it later.
        ImmersiveUtils.darkMode = true;
    }

    public static SystemBarController getInstance() {
        // The unlocked test skips synchronization once the instance exists; the second test inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SystemBarController.class) {
                if (instance == null) {
                    instance = new SystemBarController();
                }
            }
        }
        return instance;
    }

    // Picks a vendor-specific handler based on the SDK level and the device brand.
    private void initDelegate(Window window) {
        // Returning early keeps the first choice, so later windows or activities never cause
        // reselection.
        if (delegate != null) {
            return;
        }

        // Below API 26 every device gets the no-op helper, and no brand checks run.
        if (SDK_VERSION < Build.VERSION_CODES.O) {
            delegate = new NotchNoopHelper();
            return;
        }

        final DeviceBrandChecker brandChecker = DeviceBrandChecker.getInstance();
        // API 26 and 27: the brand checks are tried in order and the first true one wins; for
        // example, if both isManufacturerContains and hasLookupValue hold, StatusBarUtils is
        // chosen.
        if (SDK_VERSION < ANDROID_PIE) {
            if (brandChecker.isManufacturerContains()) {
                delegate = new StatusBarUtils();
            } else if (brandChecker.hasLookupValue()) {
                delegate = new NotchApi26Helper();
            } else if (brandChecker.hasAlternateLookupValue()) {
                delegate = new NotchReflectHelper();
            } else if (brandChecker.isManufacturerMatch()) {
                delegate = new NotchBasicHelper();
            } else if (brandChecker.isManufacturerMatchIgnoreCase()) {
                delegate = new NotchLegacyHelper();
            } else {
                delegate = new NotchNoopHelper();
            }
        } else {
            // API 28 and up: a single brand check picks between the two API 28 helpers.
            if (brandChecker.isManufacturerContains()) {
                delegate = new NotchApi28Helper();
            } else {
                delegate = new NotchApi28Fallback();
            }
        }
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT counts, so landscape and undefined orientations are treated as
        // not portrait.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void refresh(Activity activity) {
        applyDefault(activity);
    }

    public void applyWhenAttached(final Activity activity, final StateCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        // The listener is never removed, so the inset work runs again each time the decor view is
        // attached.
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyForCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyDefault(Activity activity) {
        // The delegate receives a null callback on this path.
        applyByOrientation(activity, null);
    }

    public void applyDefaultWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        applyDefault(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }

    /**
     * Lets the delegate set up the status bar for this activity, selecting the delegate first if
     * needed.
     */
    public void prepare(Activity activity) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.initStatusBar(activity);
        }
    }

    public void applyByOrientation(Activity activity, StateCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        // Portrait enters immersive mode through the delegate and any other orientation leaves it;
        // the callback is passed on in both cases.
        if (isPortrait(activity)) {
            delegate.showImmersive(activity, callback);
        } else {
            delegate.exitImmersive(activity, callback);
        }
    }

    public void applyCallbackWhenAttached(final Activity activity, final StateCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyByOrientation(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Writes the static flag in ImmersiveUtils, so the change affects every user of that class;
     * returns this for chaining.
     */
    public SystemBarController setEnabled(boolean value) {
        ImmersiveUtils.darkMode = value;
        return this;
    }

    /**
     * Measured by ImmersiveUtils from the window's context, without selecting or using the
     * delegate.
     */
    public int getStatusBarHeight(Window window) {
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    public void applyDefaultNow(Activity activity) {
        applyDefaultOnly(activity);
    }

    /**
     * Hands the activity and callback to the delegate's collectState.
     */
    public void applyWithCallback(Activity activity, StateCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.collectState(activity, callback);
        }
    }

    public boolean checkSupported(Window window) {
        // The checked flag is set only on the no-delegate branch, so with a delegate isFullScreen
        // is queried on every call, and without one the answer stays false.
        if (!checked) {
            if (delegate == null) {
                initDelegate(window);
            }
            if (delegate == null) {
                checked = true;
                result = false;
            } else {
                result = delegate.isFullScreen(window);
            }
        }
        return result;
    }

    public void applyForCallback(Activity activity, StateCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.applyInset(activity, callback);
        }
    }

    /**
     * Returns 0 when there is no delegate; otherwise returns the delegate's bottom inset for the
     * window.
     */
    public int getSystemBarHeight(Window window) {
        if (delegate == null) {
            initDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        return delegate.getBottomInset(window);
    }

    public void applyDefaultOnlyWhenAttached(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefaultOnly(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Unlike applyDefault, this applies insets with no callback instead of switching immersive
     * mode by orientation.
     */
    public void applyDefaultOnly(Activity activity) {
        applyForCallback(activity, null);
    }
}
