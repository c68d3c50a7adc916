/*
 * Draws a dimmed overlay over the activity content with a rounded hole around one target view and
 * plays a tip animation. On a tap it removes itself and replays the tap at the hole's center, so
 * the target still receives it. showGuide measures the target after layout, builds the overlay,
 * hands it the bounds through setRect and adds it to the content frame; dispatchDraw then cuts the
 * hole from those bounds. A persisted flag, written in dismiss and read in showGuide, stops the
 * guide from appearing again once it has been dismissed.
 */
package app.video.answer.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.refreshbrush.R;

import app.util2.ScreenHelper;

import analytics.sensors.AdFacade;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingListGuideView extends FrameLayout {
    /**
     * Target bounds in window coordinates, grown by 5 px per side; while it is null, dispatchDraw
     * draws no mask.
     */
    private RectF highlightRect;
    private final Paint maskPaint;
    /**
     * Center of highlightRect, used as the replayed tap position; it stays 0 when setRect was
     * never called, which onAnswerClicked treats as nothing to replay.
     */
    private float centerX;
    private float centerY;
    private boolean firstAnswer;
    private LottieAnimationView answerTipsView;

    /**
     * Set to true whenever showGuide builds an overlay; nothing here resets it.
     */
    public static boolean guideShown = false;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
    }

    /**
     * Inflates the guide layout into this frame and makes the whole content area one click target.
     * The top padding pushes the content down: full-screen activities use the helper's screen
     * height plus 10, others use the window inset, and a result of 0 falls back to 20 dp.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_guile, this);
        View contentView = findViewById(cn.app_dialer.library.R.id.rl_content);
        answerTipsView = findViewById(R.id.iv_answer_tips);
        QfqFunctionUtil.setClickEvent(contentView, this::onAnswerClicked);

        Activity activity = context instanceof Activity ? (Activity) context : null;
        if(activity != null) {
            int paddingTop = AdFacade.isFullScreen(activity) ? AdFacade.getScreenHeight(activity) + 10 : AdFacade.getWindowInset(activity);
            if(paddingTop == 0) {
                paddingTop = QfqDensityUtil.dip2px(activity, 20);
            }
            contentView.setPadding(0, paddingTop, 0, 0);
        }
    }

    /**
     * dismiss runs before the replay so the overlay is already out of the content frame, and the
     * synthetic tap reaches the view beneath it instead of this one.
     */
    private void onAnswerClicked() {
        dismiss();
        if(centerX > 0) {
            // The tap is posted so it is delivered after the current click has finished.
            simulateTap();
        }
    }

    // Passes the click on to the highlighted area by dispatching touch events to the activity
    private void simulateTap() {
        Context context = getContext();
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        final float x = centerX;
        final float y = centerY;
        activity.getWindow().getDecorView().post(() -> {
            long now = SystemClock.uptimeMillis();
            // Down and up share one timestamp, so the target sees an instant tap; the coordinates
            // come from getGlobalVisibleRect, which matches the window coordinates the activity
            // dispatches in.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
            // Both events come from obtain, so they are recycled once dispatch has returned.
            down.recycle();
            up.recycle();
        });
    }

    /**
     * The guide is recorded as seen before the view is removed, so later showGuide calls return
     * early even when removal is skipped for a non-activity context.
     */
    private void dismiss() {
        Context context = getContext();
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
        // Stops the running Lottie animation once the overlay leaves the screen.
        if(answerTipsView != null && answerTipsView.isAnimating()) {
            answerTipsView.pauseAnimation();
        }
        if (context instanceof Activity) {
            ((ViewGroup)((Activity) context).findViewById(android.R.id.content)).removeView(this);
        }
    }

    /**
     * Posting to the target view defers measurement until its pending layout pass; a zero-width
     * visible rect, because the view is not laid out or is off screen, aborts without showing
     * anything.
     */
    public static void showGuide(Activity activity, View view, boolean firstAnswer) {
        if(activity == null || activity.isFinishing() || activity.isDestroyed() || view == null || MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) return;

        view.post(() -> {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if(rect.width() == 0) return;

            guideShown = true;
            RingListGuideView guideView = new RingListGuideView(view.getContext());
            guideView.setFirstAnswer(firstAnswer);
            // setRect grows and stores this rect; it has to run before the view is attached, since
            // dispatchDraw and the tap replay both read from it.
            guideView.setRect(rect);
            guideView.setTag("ShowRingListGuideView");

            ViewGroup parent = activity.findViewById(android.R.id.content);
            // The tag check stops a second overlay from stacking when showGuide is called again
            // before the first one is dismissed.
            if (!(parent.findViewWithTag("ShowRingListGuideView") instanceof RingListGuideView)) {
                parent.addView(guideView);
            }
        });
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if(highlightRect != null) {
            // Drawing into an offscreen layer lets CLEAR erase only the mask, so the activity
            // content under the hole shows through rather than the window background.
            int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            // Clearing a rounded rect with 20 dp corners out of the fill forms the hole.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int radius = QfqDensityUtil.dip2px(getContext(), 20);
            canvas.drawRoundRect(highlightRect, radius, radius, maskPaint);
            // The xfermode is reset because maskPaint is also the saveLayer paint, and leaving
            // CLEAR on it would wipe the layer on a later frame.
            maskPaint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
        // Children are drawn after the mask, so the tip animation sits on top of the dim layer.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast requires iv_answer_tips to sit directly inside a RelativeLayout; firstAnswer
        // lifts it by 75 dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) answerTipsView.getLayoutParams();
        layoutParams.bottomMargin = firstAnswer ? ScreenHelper.dpToPx(getContext(),75) : 0;
        answerTipsView.setLayoutParams(layoutParams);
        answerTipsView.setVisibility(VISIBLE);
        if(!answerTipsView.isAnimating()) {
            answerTipsView.playAnimation();
        }
    }

    public void setFirstAnswer(boolean firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    /**
     * Mutates the caller's rect. A target at 100,200 to 300,260 becomes a hole from 95,195 to
     * 305,265, with its tap center at 200,230.
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        this.highlightRect = new RectF(rect);
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }
}
