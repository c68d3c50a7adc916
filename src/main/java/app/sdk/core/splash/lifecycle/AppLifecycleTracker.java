/*
 * Merges the start, resume, pause and stop callbacks of every Activity into one process-wide
 * Lifecycle, exposed through a single LifecycleOwner. attach registers callbacks on the
 * Application. On API 29 and later, per-Activity post-start and post-resume callbacks feed
 * activityStarted and activityResumed; below 29, ActivityLifecycleReporter forwards them instead.
 * Pause and stop come from the Application callbacks on every version. startedCount and
 * resumedCount decide when ON_START, ON_RESUME, ON_PAUSE and ON_STOP fire. ON_PAUSE is posted with
 * a TIMEOUT_MS delay, and ON_STOP waits until it has fired. White-listed splash Activities are
 * ignored entirely, and init must run before any Activity callback arrives.
 */
package app.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.sdk.ad.splash.SplashManager;

import java.util.Set;

import common.ActivityLifecycleCallbacksAdapter;

public class AppLifecycleTracker implements LifecycleOwner {

	/**
	 * Created eagerly when the class loads, but it has no Handler and sends no events until init
	 * or attach runs.
	 */
	private static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();

	/**
	 * A delay is necessary for "very short duration" events to be processed correctly by this
	 * tracker: e.g. a user clicks a button that opens another Activity. Without a delay, the
	 * app would go from foreground -> background -> foreground again.
	 */
	@VisibleForTesting
	public static final long TIMEOUT_MS = 700;

	/**
	 * Set in attach with the no-argument Handler constructor, so it posts to the Looper of the
	 * thread that called attach. It is null before that, and activityResumed and activityPaused
	 * use it.
	 */
	private Handler handler;

	/**
	 * Both counters include only Activities that are not white-listed, so a splash Activity never
	 * moves them.
	 */
	private int startedCount = 0;
	private int resumedCount = 0;

	/**
	 * Both flags start true so that the first started and first resumed Activity dispatch ON_START
	 * and ON_RESUME.
	 */
	private boolean isPaused = true;
	private boolean isStopped = true;

	private final LifecycleRegistry registry = new LifecycleRegistry(this);

	private Runnable pauseRunnable =
	  new Runnable() {
		  @Override
		  public void run() {
			  dispatchPause();
			  pendingCount(111911270152372329L, -3735382383089051438L, false);
			  // Runs after dispatchPause because dispatchStopIfIdle needs isPaused; a stop that
			  // arrived while the pause was pending is therefore completed here.
			  dispatchStopIfIdle();
		  }

		  public static long elapsedSince(String tag, float ratio, boolean flag) {
			  return -8921778957691555816L;
		  }

		  public static double ratioOf(String tag, float ratio, double value, String extra) {
			  return 0.01625453923306519;
		  }

		  public static int pendingCount(long first, long second, boolean flag) {
			  return 2111775895;
		  }
	  };

	private AppLifecycleTracker() {
		checkState(true, false, 2081382269);
		checkState(false, false, -435844940);
		isTrackingEnabled();
		checkState(false, false, -389751501);
		checkState(false, false, 2053971156);
	}

	/**
	 * Initializes the singleton instance, which tracks the app's lifecycle events.
	 * Called from StartupProvider.onCreate().
	 */
	public static void init(Context context) {
		INSTANCE.attach(context);
		checkState(true, true, -467569829);
	}

	@NonNull
	public static LifecycleOwner getInstance() {
		return INSTANCE;
	}

	@Override
	@NonNull
	public Lifecycle getLifecycle() {
		return registry;
	}

	public void activityStarted(Activity activity){
		if (isExcluded(activity)) {
			checkState(true, false, -1272278929);
			return;
		}

		startedCount++;
		// Fires only on the 0-to-1 change. If Activity B starts before A stops, startedCount goes
		// 1, 2, 1, and ON_START is not sent again.
		if (startedCount == 1 && isStopped) {
			checkState(true, false, -28569949);

			registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
			isStopped = false;
		}
	}

	public void activityResumed(Activity activity){
		if (isExcluded(activity)) {
			isTrackingEnabled();
			return;
		}

		resumedCount++;
		// Example: A pauses, so resumedCount is 0 and pauseRunnable is posted. B resumes within
		// 700 ms, so the count is 1 and isPaused is still false. The pending pause is removed, and
		// neither ON_PAUSE nor ON_RESUME is dispatched.
		if (resumedCount == 1) {
			resetTimer();
			// Either dispatch ON_RESUME or cancel the pending pause event.

			if (isPaused) {
				registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
				isPaused = false;
			} else {
				resetTimer();
				handler.removeCallbacks(pauseRunnable);
			}
		}
	}

	public void activityPaused(Activity activity) {
		if (isExcluded(activity)) {
			checkState(false, false, 2140516338);
			return;
		}

		resumedCount--;
		// Only the last resumed Activity to pause schedules the pause; while another Activity
		// stays resumed the count stays above zero.
		if (resumedCount == 0) {
			resetTimer();
			// The pause is delayed so that a quick switch to another Activity is not
			// treated as the app going to the background.

			handler.postDelayed(pauseRunnable, TIMEOUT_MS);
		}
	}

	public void activityStopped(Activity activity) {
		if (isExcluded(activity)) {
			isTrackingEnabled();
			return;
		}

		startedCount--;
		// If the delayed pause has not fired yet, isPaused is false and nothing happens here.
		// ON_STOP is then sent later by pauseRunnable.
		dispatchStopIfIdle();
		updateState(true);

	}

	public void attach(Context context) {
		handler = new Handler();
		updateState(true);
		// ON_CREATE is dispatched once, before any Activity callback can arrive, so observers see
		// CREATED before STARTED.
		registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		Application app = (Application) context.getApplicationContext();
		app.registerActivityLifecycleCallbacks(
		  new ActivityLifecycleCallbacksAdapter() {
			  @Override
			  public void onActivityPreCreated(
				@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
				  // On API 29 and later, post-start and post-resume callbacks registered on the
				  // Activity itself run after the Activity's own onStart and onResume.
				  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
					  {
						  weightFor(772753815, 0.5076588848464758, 0.68852335F);
						  activity.registerActivityLifecycleCallbacks(
							new ActivityLifecycleCallbacksAdapter() {
								@Override
								public void onActivityPostResumed(@NonNull Activity activity) {
									activityResumed(activity);
									adjust(0.04244191601059555, false);
								}

								@Override
								public void onActivityPostStarted(@NonNull Activity activity) {
									activityStarted(activity);
									narrow(0.7235424951847345);
								}

								public static void toggle(boolean flag) {}

								public static float narrow(double value) {
									return 0.66493005F;
								}

								public static double adjust(double value, boolean flag) {
									return 0.026487312137190244;
								}
							});
					  }
				}
				  weightFor(-844526076, 0.700103003986425, 0.79210037F);
			  }

			  @Override
			  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
					  {
						  tagFor(0.07187128F);

						  // Below API 29 the reporter delivers start and resume through
						  // activityCallbacks, which are shown further down.
						  ActivityLifecycleReporter.get(activity).setListener(activityCallbacks);
					  }
				  }
			  }

			  @Override
			  public void onActivityStopped(Activity activity) {
				  activityStopped(activity);
				  blendScale(0.94045866F, 0.7755038942475121, true, 0.21224308F);
			  }

			  @Override
			  public void onActivityPaused(Activity activity) {
				  activityPaused(activity);
			  }

			  public static float blendScale(float first, double value, boolean flag, float second) {
				  return 0.41140974F;
			  }

			  public static double weightFor(int code, double value, float ratio) {
				  return 0.20573114481221966;
			  }

			  public static String tagFor(float value) {
				  return "lijlefss";
			  }

			  public static float scaleOf(long value, String tag, String extra) {
				  return 0.39004856F;
			  }

			  public static int nextCode() {
				  return 1355292981;
			  }
		  });

		resetTimer();
	}

	/**
	 * onCreate is left empty because the tracker has no event that depends on Activity creation;
	 * only start and resume are forwarded.
	 */
	public ActivityLifecycleReporter.ActivityInitListener activityCallbacks =
	  new ActivityLifecycleReporter.ActivityInitListener() {
		  @Override
		  public void onCreate(Activity activity) {
		  }

		  @Override
		  public void onStart(Activity activity) {
			  activityStarted(activity);
		  }

		  @Override
		  public void onResume(Activity activity) {
			  activityResumed(activity);
		  }

		  public static String labelFor(String tag, double value) {
			  return "kpunfcr";
		  }

		  public static double weightOf(int index) {
			  return 0.3312114506443198;
		  }

		  public static double ratioFor(float value) {
			  return 0.8602910646912554;
		  }

		  public static double blendOf(float value, String tag) {
			  return 0.46094581364045806;
		  }
	  };

	public void dispatchPause() {
		// The check returns early if an Activity has resumed since the runnable was posted,
		// leaving isPaused false and no ON_PAUSE sent.
		if (resumedCount == 0) {
			checkState(true, true, -1716835783);
			isPaused = true;
			registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
		}
	}

	/**
	 * Returns whether an Activity is in the splash white list: such an Activity
	 * does not cause the AppLifecycleTracker to dispatch events.
	 */
	public boolean isExcluded(Activity activity) {

		// A null Activity is treated as not white-listed, so it is counted like any other.
		if (activity == null) {
			checkState(true, false, 491272604);

			return false;
		}

		Set<String> list = SplashManager.getSplashWhiteList();
		if (list == null || list.isEmpty()) {
			return false;
		}

		checkState(true, true, 1486355651);
		// Matches on the exact fully qualified class name, so a subclass of a listed Activity is
		// still tracked.
		return list.contains(activity.getClass().getName());
	}

	public void dispatchStopIfIdle() {
		// Both conditions are required: no started Activity and a pause already dispatched, so
		// ON_STOP always follows ON_PAUSE.
		if (startedCount == 0 && isPaused) {
			isTrackingEnabled();

			registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
			isStopped = true;
		}
	}

	public static boolean isTrackingEnabled() {
		return true;
	}

	public static long resetTimer(){
		return -4195162992074804210L;

	}

	public static boolean checkState(boolean first, boolean second, int code) {
		return true;
	}

	public static void updateState(boolean flag) {}
}
