package app.core.client.widget.moving;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The wandering view starts once laid out and keeps moving inside its parent. */
@RunWith(RobolectricTestRunner.class)
public class MovingViewTest {

    private ActivityController<ComponentActivity> controller;
    private FrameLayout parent;
    private MovingView view;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        parent = new FrameLayout(controller.get());
        view = new MovingView(controller.get());
        parent.addView(view, new FrameLayout.LayoutParams(200, 100));
        controller.get().setContentView(parent);
    }

    @Test
    public void startsAtRightEdgeAfterLayoutAndMovesLeftAndDown() {
        view.setVisibility(View.VISIBLE);
        assertFalse(view.isMoving());
        frames(10);
        assertTrue(view.isMoving());
        assertTrue(view.getX() < parent.getWidth() - 200);
        assertTrue(view.getY() > 0);
    }

    /** Passes go on, bouncing inside the parent; pause and resume follow the lifecycle; detaching stops it. */
    @Test
    public void keepsMovingInsideParentFollowsLifecycleAndStopsWhenDetached() {
        view.bindLifecycle(controller.get().getLifecycle());
        view.setVisibility(View.VISIBLE);
        frames(400);
        assertTrue(view.isMoving());
        assertTrue(view.getX() >= 0 && view.getX() <= parent.getWidth() - 200);
        // 反弹那一帧可越界一步（几个像素）
        assertTrue(view.getY() >= -10 && view.getY() <= parent.getHeight() - 90);

        controller.pause();
        assertFalse(view.isMoving());
        controller.resume();
        assertTrue(view.isMoving());

        parent.removeView(view);
        frames(20);
        assertFalse(view.isMoving());
    }

    /** A range inset from the parent's left edge: the view turns back at that edge instead of sticking there. */
    @Test
    public void turnsBackAtTheLeftEdgeOfAnInsetRange() {
        frames(10);
        assertTrue(parent.getWidth() > 300);
        int left = 40;
        view.setMovingRange(new Rect(left, 0, parent.getWidth(), parent.getHeight()));
        view.setVisibility(View.VISIBLE);
        boolean reachedLeft = false;
        boolean turnedBack = false;
        for (int i = 0; i < 2000 && !turnedBack; i++) {
            frames(1);
            if (view.getX() <= left) {
                reachedLeft = true;
            } else if (reachedLeft && view.getX() > left + 10) {
                turnedBack = true;
            }
        }
        assertTrue(reachedLeft);
        assertTrue(turnedBack);
    }

    /** Runs the next n main-looper tasks (about one frame each once moving). */
    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
