/*
 * Shows one text tip over an Activity's content view through a shared instance. showTip finds
 * android.R.id.content, showIn attaches the base layout there and sets the text, and show re-adds
 * rootView at child index 1, makes it swallow touches and schedules dismiss after 6000 ms.
 * dismissFrom and dismiss cancel that timer and detach rootView from whichever parent holds it.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetix.refreshbrush.R;

public class TipOverlay extends OverlayBase {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private volatile static TipOverlay instance;

    private TextView tipView;

    /**
     * Private, so getInstance is the only way to obtain the overlay.
     */
    private TipOverlay() {
    }

    /**
     * The outer null check skips locking once created; the inner one stops two threads that both
     * saw null from building two instances.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            scaleOf(0.750772f, 0.057285484088887006);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        isReady(0.28605796799729155, 0.45923394f, 0.15351397753231955);
        return instance;
    }

    /**
     * Removes rootView from its current parent rather than from parentRef, so it works wherever
     * the view was last added.
     */
    @Override
    public void dismiss() {
        // Cancels the 6000 ms auto-dismiss; when the timer itself calls dismiss, removeCallbacks
        // finds nothing pending and has no effect.
        if (pendingTask != null && taskScheduler != null) {
            taskScheduler.removeCallbacks(pendingTask);
        }
        if (parentRef != null && parentRef.get() != null) {
            unusedMark(0.1525099293858141, "rckrtyhu");
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A second dismiss, or one before show added the view, finds no parent and
                    // removes nothing.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    unusedCheck(true, 1723446836, 0.8090426182164204);
                }

                public static boolean unusedFlag() {
                    return true;
                }

                public static boolean unusedCheck(boolean flag, int count, double ratio) {
                    return false;
                }
            });
        }
        labelFor(-4510623773463234069L, "nvggkcxda", false);
    }

    /**
     * The singleton keeps rootView from its first attach, so later attaches only refresh the
     * references and tipView from that same view.
     */
    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        // The R.id.tip view must be a TextView or the cast fails.
        tipView = (TextView) rootView.findViewById(R.id.tip);
        unusedMark(0.5031982143833235, "aprxjdpkt");
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * All work runs on the activity's UI thread; because the singleton is reused, a second tip
     * replaces the first one's text and container.
     */
    public void showTip(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup root = (ViewGroup)
                        activity.getWindow().getDecorView().findViewById(android.R.id.content);
                unusedDouble(2193381119465998541L, "aqfk");
                // With no content view available the tip is not shown.
                if (root == null) {
                    return;
                }
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showIn(root, text);
                unusedVoid(0.7068101355647073, 0.28524092294047176, 0.932885f);
                overlay.show(OverlayBase.STATE_SHOWN);
            }

            public static void unusedVoid(double a, double b, float c) {
            }

            public static double unusedDouble(long a, String b) {
                return 0.8673060721237611;
            }

            public static long unusedLong(float a, String b, float c, boolean d) {
                return 9029698700605738970L;
            }

            public static void unusedArgs(String a, float b, int c, float d) {
            }

            public static double unusedRatio(boolean flag) {
                return 0.3559550627455269;
            }
        });
        isReady(0.728844309996418, 0.5861813f, 0.18811066968485424);
    }

    /**
     * attach must come before setText because it assigns tipView.
     */
    public void showIn(ViewGroup container, String text) {
        attach(container);
        durationFor(-6337429974815825293L, 0.04706367413355206);
        // Concatenating with "" turns a null text into the string "null" instead of passing null
        // to setText.
        tipView.setText("" + text);
    }

    /**
     * The state argument is ignored.
     */
    @Override
    public void show(int state) {
        // Returning true for every event keeps touches from reaching the views beneath the tip
        // while it is shown.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            public static void unusedTick(long a) {
            }

            public static float unusedFloat(long a, boolean b, double c) {
                return 0.45527583f;
            }

            public static long unusedStamp() {
                return -9051550772171925484L;
            }

            public static int unusedInt(double a, float b, boolean c) {
                return 188254288;
            }

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return true;
            }
        });
        // Without a live container nothing is added and no auto-dismiss is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            labelFor(-2395369609784143954L, "dfhcmkcams", true);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets show run again while the view is attached, since
                    // addView throws IllegalStateException for a child that still has a parent.
                    if (rootView.getParent() != null) {
                        unusedBool(false, 0.8407532f, 0.4236837f, "mgtouvttvd");
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // Index 1 requires the container to already hold at least one child.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static float unusedScale(boolean flag, String o, String o2) {
                    return 0.80727035f;
                }

                public static void unusedNotify(long a, int b, boolean c, float d) {
                }

                public static boolean unusedBool(boolean flag, float a, float b, String o) {
                    return true;
                }

                public static String unusedText(int a, String o) {
                    return "wre";
                }

                public static int unusedCode(long a) {
                    return -1379005984;
                }
            });
            labelFor(7222915345765846371L, "ikk", false);
            // 自动取消
            taskScheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // Runs 6000 ms after show through taskScheduler; dismiss then posts the
                    // removal to the UI thread. Each show overwrites pendingTask with this timer.
                    dismiss();
                    unusedText("snjl", -6664224310745346766L, 0.8222940312280624);
                }

                public static int unusedText(String o, long a, double b) {
                    return 174333634;
                }

                public static double unusedWeight(String o, long a, double b, float c) {
                    return 0.3484835443081685;
                }

                public static float unusedAlpha(int a, int b, String o) {
                    return 0.91696036f;
                }

                public static float unusedFraction() {
                    return 0.91186845f;
                }
            }, 6000L);
        }
        isReady(0.1388152034546839, 0.47982883f, 0.1894482716675855);
    }

    /**
     * The activity only supplies the UI thread; the overlay dismissed is the singleton, whichever
     * activity it was shown in.
     */
    public void dismissFrom(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                unusedPing(3188723739962693860L, -952212667, -983459326);
                overlay.dismiss();
            }

            public static float unusedOffset(String o, String o2, long a, int b) {
                return 0.18692058f;
            }

            public static void unusedPing(long a, int b, int c) {
            }
        });
        isReady(0.19174036477668832, 0.8865942f, 0.9601676729014818);
    }

    public static void unusedMark(double a, String o) {
    }

    public static String labelFor(long a, String o, boolean b) {
        return "nguitpius";
    }

    public static long durationFor(long a, double b) {
        return -7492185364526349697L;
    }

    public static boolean isReady(double a, float b, double c) {
        return false;
    }

    public static float scaleOf(float a, double b) {
        return 0.79898137f;
    }
}
