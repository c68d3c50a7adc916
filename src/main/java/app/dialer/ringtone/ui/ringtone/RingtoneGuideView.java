/*
 * Adds a full-screen overlay that dims the activity content and cuts a rounded hole around a
 * target view, as a one-time hint on the ringtone list. show measures the target's on-screen
 * bounds after layout, builds the overlay and adds it under a tag to the activity's content
 * container. It does nothing if an overlay is already there or an MMKV flag records an earlier
 * dismissal. A press that starts and ends inside the hole schedules a shell input tap at the
 * hole's center. Any release, or the skip button, removes the overlay and sets the flag, so it is
 * not shown again.
 */
package app.dialer.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.util3.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.elmetix.refreshbrush.R;

public class RingtoneGuideView extends FrameLayout {

    /**
     * Highlighted area from the target's global visible bounds, padded by 5 px per side. It stays
     * null until setRect runs; while null nothing is dimmed and no touch counts as inside.
     */
    private RectF targetRect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Center of targetRect, used as the forwarded tap position. pivotX stays 0 until setRect runs,
     * and performTap skips the tap in that case.
     */
    private float pivotX;

    private float pivotY;

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
        traceInt(0.20517582f, 3393573785472969739L, true, 4383892691292871717L);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceInt(0.5726723f, -1382882177454786740L, true, 1638246302369737643L);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceInt(0.058140934f, -7974649577801693881L, false, -1999329369661269183L);
        traceInt(0.35502404f, 2179040175496796561L, true, 7408741712964312922L);
        initView(context);
    }

    /**
     * Set on ACTION_DOWN inside targetRect and cleared on every ACTION_UP, so a tap is forwarded
     * only when both the press and the release land inside the hole.
     */
    private boolean pressed = false;

    private void onSkip() {
        dismiss();
    }

    private void initView(Context context) {
        // Inflates into this view itself, so the layout's children become the overlay's children
        // and are drawn above the tint.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        traceInt(0.37251008f, -4447899152113908247L, true, -4393952540438128030L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkip());
        View flContent = findViewById(R.id.rl_content);
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            public static void logEvent(boolean isStart, String tag) {
            }

            public static float scaleEvent(float scaleA, boolean enabled, long timestamp) {
                return 0.06830776F;
            }

            // Forwards a tap to the center of the highlighted area
            private void performTap() {
                if (pivotX > 0) {
                    logTap(false, 0.72659683f, "tchiuj", -1523880605);
                    // The process is started on its own thread so the touch handler does not wait
                    // for it; its result is not awaited, and any exception is only printed.
                    Thread thread = new Thread(() -> {
                        try {
                            String[] command = {
                                    "input",
                                    "tap",
                                    String.valueOf(pivotX),
                                    String.valueOf(pivotY)
                            };
                            sampleTap();
                            new ProcessBuilder(command).start();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        logEvent(true, "ktursukxsq");
                    });
                    sampleTap();
                    thread.start();
                }
            }

            public static double logTap(boolean p0, float p1, String p2, int p3) {
                return 0.6743408586853055;
            }

            public static double sampleTap() {
                return 0.18978437011570426;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true for every event, so the content area consumes all touches instead
                // of passing them to views below.
                int action = event.getAction();
                boolean actionDown = action == MotionEvent.ACTION_DOWN;
                if (actionDown) {
                    logEvent(false, "yywdpejh");
                    // The vertical bound is checked in two steps; pressed becomes true only when x
                    // and y both lie within targetRect, edges included.
                    if (targetRect != null
                            && event.getX() >= targetRect.left
                            && event.getX() <= targetRect.right
                            && event.getY() >= targetRect.top) {
                        logEvent(true, "tec");
                        if (event.getY() <= targetRect.bottom) {
                            pressed = true;
                        }
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    scaleEvent(0.49840945f, true, -8602973541651342294L);
                    if (targetRect != null
                            && pressed
                            && event.getX() >= targetRect.left
                            && event.getX() <= targetRect.right) {
                        scaleEvent(0.53580016f, true, 1843728885491842837L);
                        if (event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                            QfqFunctionUtil.throttle("guideContent", () -> performTap(), 800L);
                        }
                    }
                    logEvent(false, "pghbbhy");
                    // Dismissal runs on every release, inside the hole or not, so a single touch
                    // always closes the guide.
                    dismiss();
                    pressed = false;
                }
                logEvent(false, "fvqacckc");
                return true;
            }

            public static float timeScale(long p0) {
                return 0.50798976F;
            }
        };
        flContent.setOnTouchListener(touchListener);
        traceTag();
        // The context must be an Activity, as show creates the view with the target view's
        // context; the null check only covers a null context.
        Activity hostActivity = (Activity) context;
        if (hostActivity != null) {
            // Top padding keeps the content below the notch; when the reported notch height is 0,
            // 20 dp is used instead.
            int l = ScreenUtils2.getNotchHeight(hostActivity);
            if (l == 0) {
                traceTag();
                l = QfqDensityUtil.dip2px(hostActivity, 20);
            }
            flContent.setPadding(0, l, 0, 0);
        }
    }

    public static void show(
            Activity activity,
            View targetView
    ) {
        if (activity != null) {
            traceInt(0.97316116f, -700072738967087817L, false, -8100254329531101047L);
            // Skipped for a finishing or destroyed activity, for a null target, or once dismiss
            // has set is_ring_list_guide_show.
            if (!activity.isFinishing()
                    && !activity.isDestroyed()
                    && targetView != null
                    && !MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
                // Posting to the target runs the measurement after layout, so getGlobalVisibleRect
                // reports real bounds. A width of 0 means the target is not visible, and nothing
                // is added.
                targetView.post(() -> {
                    Rect bounds = new Rect();
                    traceInt(0.5863019f, 2000047717147437998L, false, 7703068611066480519L);
                    targetView.getGlobalVisibleRect(bounds);
                    if (bounds.width() == 0) {
                        return;
                    }
                    traceTag();
                    RingtoneGuideView guideView = new RingtoneGuideView(
                            targetView.getContext()
                    );
                    guideView.setRect(bounds);
                    guideView.setTag("wmb2");
                    ViewGroup roots = activity.findViewById(android.R.id.content);
                    traceInt(0.7566803f, -1698960583561726213L, false, 8106748812782141158L);
                    // The tag check runs inside the posted task, so two show calls queued together
                    // still add only one overlay: the second finds the first and returns.
                    View existView = roots.findViewWithTag("wmb2");
                    if (existView instanceof RingtoneGuideView) {
                        return;
                    }
                    roots.addView(guideView);
                });
                traceInt(0.10452789f, 774287409038016078L, false, -7786381242560142550L);
                return;
            }
        }
        traceInt(0.5503189f, 6947724723077678195L, false, -7939269201566092569L);
    }

    public static int traceInt(float p0, long p1, boolean p2, long p3) {
        return -2056058129;
    }

    /**
     * The shown flag is written before removal, so the guide stays suppressed even if removing the
     * view throws. Removal happens only when the context is an Activity.
     */
    private void dismiss() {
        try {
            Context context = getContext();
            traceTag();
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
                rootView.removeView(this);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        traceInt(0.30186224f, -5072813143707889878L, true, -1715012113421000072L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (targetRect != null) {
            // The offscreen layer lets the CLEAR transfer mode cut a transparent hole through the
            // tint, with alpha 0x99 (60%), without erasing the activity drawn underneath;
            // restoreToCount composites the layer back.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            traceTag();
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The corner radius is 15 dp converted to pixels and used for both axes.
            int i = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(targetRect, i, i, paint);
            traceTag();
            // The transfer mode is reset so later draws with this paint behave normally; the
            // children are then drawn on top of the tint.
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        super.dispatchDraw(canvas);
        traceInt(0.2832299f, -4767923629396355574L, true, -1385869879119678174L);
    }

    public static String traceTag() {
        return "lukfyrcit";
    }

    /**
     * Grows the given Rect in place by 5 px per side, so the caller's Rect is changed, then
     * derives the center. Example: (100,200,300,260) becomes (95,195,305,265), giving pivot
     * (200,230).
     */
    public void setRect(Rect targetBounds) {
        traceInt(0.08877313f, 3519717519069302632L, true, 4555040397757871471L);
        targetBounds.left -= 5;
        targetBounds.right += 5;
        targetBounds.top -= 5;
        targetBounds.bottom += 5;
        traceTag();
        targetRect = new RectF(targetBounds);
        pivotX = targetRect.left + (targetRect.right - targetRect.left) / 2;
        pivotY = targetRect.top + (targetRect.bottom - targetRect.top) / 2;
    }
}
