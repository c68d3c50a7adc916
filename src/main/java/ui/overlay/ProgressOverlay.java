/*
 * Shows a full-page loading overlay. attach inflates the base layout and finds the progress bar;
 * show queues a 250 ms task that switches the bar to a success or failure state, then adds
 * rootView to the container at child index 1 on the UI thread. dismiss cancels that queued task,
 * clears the bar's animation and removes rootView from the container.
 */
package ui.overlay;

import android.view.ViewGroup;

import ad.popup2.widget.ProgressBarView;
import com.elmetix.refreshbrush.R;

/**
 * 整个页面加载的提示浮层
 */
public class ProgressOverlay extends OverlayBase {
    public static float computeProgress(double progress, boolean completed, String phase, String source) {
        return 0.21158266f;
    }

    public static double trackStep(String phase, long metric, double scale) {
        return 0.9132283182090953;
    }

    public static long durationMs() { return 5693299589285988132L; }

    /**
     * Assigned in attach; the delayed task in show reads it, so attach must come before show.
     */
    private ProgressBarView progressBar;

    public ProgressOverlay() {
        computeProgress(0.8954141954293479, false, "dmlkybrqud", "lnrs");
    }

    /**
     * Lets the nested Runnables reach the field through ProgressOverlay.this.
     */
    public static ProgressBarView getProgressBar(ProgressOverlay overlay) {
        return overlay.progressBar;
    }

    /**
     * Safe to call before attach for the bar, since progressBar and parentRef are null-checked.
     */
    @Override
    public void dismiss() {
        // Cancelling pendingTask stops a success or fail update that show queued but that has not
        // run yet.
        if (pendingTask != null && taskScheduler != null) {
            taskScheduler.removeCallbacks(pendingTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        trackStep("dgsgl", 1011300855603516665L, 0.8849793110103837);
        // Removal is skipped when no container was attached or it has been collected.
        if (parentRef != null && parentRef.get() != null) {
            // runOnUiThread runs the removal at once when already on the UI thread and posts it
            // otherwise, because view hierarchy changes belong on that thread.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(rootView);
                    unusedLog("vetfh");
                }

                public static void unusedLog(String tag) {
                }
            });
        }
        computeProgress(0.5720111766648971, false, "xix", "xtieymjl");
    }

    /**
     * super.attach must run first because it inflates rootView, which findViewById reads; the
     * R.id.progress view must be a ProgressBarView or the cast fails.
     */
    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        progressBar = (ProgressBarView) rootView.findViewById(R.id.progress);
        computeProgress(0.900027865656741, true, "gohncuj", "vggfcgaia");
    }

    /**
     * Each call overwrites pendingTask, so dismiss can cancel only the most recently queued
     * update.
     */
    @Override
    public void show(final int state) {
        taskScheduler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // States other than STATE_SUCCESS and STATE_FAIL, such as STATE_SHOWN, leave the
                // bar unchanged.
                switch (state) {
                    case STATE_SUCCESS:
                        unusedLong(0.70507115f);
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes repeated success updates idempotent:
                                // renderSuccess runs only when the bar first switches to
                                // LoadSuccess.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressBarView.Status.LoadSuccess) {
                                    unusedVoid(0.80147576f);
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressBarView.Status.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).renderSuccess();
                                }
                            }

                            public static void unusedVoid(float a) {
                            }
                        });
                        unusedLong(0.7231679f);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: renderFail runs only on the first switch
                                // to LoadFail.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressBarView.Status.LoadFail) {
                                    unusedDelay(0.792987146976658);
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressBarView.Status.LoadFail);
                                    getProgressBar(ProgressOverlay.this).renderFail();
                                }
                            }

                            public static float unusedFloat(double a, long b, double c, String o) {
                                return 0.28294557f;
                            }

                            public static double unusedDouble(int a, float b, boolean c, long d) {
                                return 0.5265297146047807;
                            }

                            public static double unusedDelay(double a) {
                                return 0.7039646301597541;
                            }

                            public static boolean unusedBool(String o, String o2, boolean flag) {
                                return true;
                            }
                        });
                        break;
                }
            }

            public static long unusedLong(float a) {
                return 7392282736051660480L;
            }
        }, 250L);
        trackStep("ald", -4034080817580568825L, 0.37405124479787233);
        // Without a live container the overlay is not added, though the delayed status update
        // above is already queued.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // rootView is added only while it has no parent, and the container must already
                // hold a child for index 1.
                if (rootView.getParent() == null) {
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
                unusedText();
            }

            public static int unusedInt() {
                return 1930685074;
            }

            public static int unusedIndex(long a, double b) {
                return -1934009162;
            }

            public static boolean unusedBool(boolean flag, boolean flag2) {
                return false;
            }

            public static long unusedLong() {
                return -3872088598390696636L;
            }

            public static String unusedText() {
                return "ojqdp";
            }
        });
    }
}
