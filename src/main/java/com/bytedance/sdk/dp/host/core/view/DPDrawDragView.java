/*
 * A FrameLayout that lets the user drag its first child down to dismiss it, using a ViewDragHelper
 * made in init. Touches reach the helper through onInterceptTouchEvent and onTouchEvent, and a
 * drag starts only when the helper is idle and the comment web view is scrolled to its top. On
 * release the child either slides to the bottom edge, which sets dismissing, or slides back to
 * where the drag began. computeScroll drives the slide and calls DragListener.onDragDismiss once a
 * dismiss slide settles. contentView and commentWeb are set only in onFinishInflate, which runs
 * when the view is inflated from layout XML.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.web.DPWebView;

public class DPDrawDragView extends FrameLayout {

    private ViewDragHelper dragHelper;
    private View contentView;
    private DPWebView commentWeb;

    /**
     * The drag distance in pixels that triggers a dismiss; 500 applies only until the first layout
     * replaces it.
     */
    private int threshold = 500;
    /**
     * The content's top when the drag was captured; both the dragged distance and the snap-back
     * target are measured from it.
     */
    private int offset;
    /**
     * True from a release that starts the slide to the bottom until computeScroll reports the
     * dismiss or a new drag is captured.
     */
    private boolean dismissing = false;

    private DragListener listener;

    public DPDrawDragView(Context context) {
        super(context);
        init();
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPDrawDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child in the XML is what gets dragged, so the order of the children matters.
        contentView = getChildAt(0);
        commentWeb = findViewById(R.id.ttdp_draw_comment_web);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout; for example, content measured at 1800 px gives a threshold
        // of 600, so a release more than 600 px below the start dismisses.
        threshold = contentView.getMeasuredHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the move
        // and up events.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting lets a drag take over from child views once the helper detects vertical
        // movement past its touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each call advances the slide one step; while it is still settling, another frame is
        // scheduled so this runs again.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(DPDrawDragView.this);
        } else {
            // Fires once the slide to the bottom settles; dismissing is cleared when it fires and
            // when a new drag is captured.
            if (dismissing && listener != null) {
                dismissing = false;
                listener.onDragDismiss();
            }
        }
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    private void init() {
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Whichever child was touched, contentView is the one captured, and false is
                // returned because captureChildView has already captured it. A drag starts only
                // while no slide is settling and the web view can't scroll further up, so pulling
                // down inside the comments scrolls them first.
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE &&
                        !commentWeb.canScrollVertically(-1)) {
                    dismissing = false;
                    dragHelper.captureChildView(contentView, pointerId);
                }
                return false;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Keeps the content between the container's top and its bottom edge, so it can't
                // be pushed above 0 or past the bottom.
                if (top > getMeasuredHeight()) {
                    top = getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                // A non-zero vertical range lets the helper pass its touch-slop check in this
                // direction.
                return getMeasuredHeight();
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                if (capturedChild == contentView) {
                    offset = contentView.getTop();
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                if (releasedChild == contentView) {
                    // Dismiss when dragged far enough down or flung fast; otherwise snap back
                    if (contentView.getTop() - offset > threshold || yvel > 800) {
                        dismissing = true;
                        dragHelper.smoothSlideViewTo(contentView, contentView.getLeft(), getMeasuredHeight());
                    } else {
                        dragHelper.smoothSlideViewTo(contentView, contentView.getLeft(), offset);
                    }
                    // Schedules a frame so computeScroll starts stepping the slide.
                    ViewCompat.postInvalidateOnAnimation(DPDrawDragView.this);
                }
            }

        });
    }

    public interface DragListener {

        void onDragDismiss();

    }

}
