/*
 * Tests drag and tap handling of a floating view. Each test starts from a 100×100 view at the
 * top-left of a 1000×2000 parent that has been measured and laid out. The touch helper sends raw
 * down, move and up events straight into the view. A drag then release is checked for snapping to
 * the nearer side edge. A drag past the parent is checked for clamping, and only a short touch
 * that barely moves counts as a click.
 */
package app.client.core.widget.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floating view follows the finger inside its parent and snaps to the nearer edge. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowViewTest {

    /**
     * Rebuilt before each test, so every test starts with the view at (0, 0) inside a fresh
     * parent.
     */
    private FloatWindowView view;

    @Before
    public void setUp() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        view = new FloatWindowView(RuntimeEnvironment.getApplication());
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        // Exact specs make the parent exactly 1000×2000 regardless of screen size, which every
        // expected coordinate below depends on.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Layout places the view at (0, 0), so event coordinates and view position start out
        // equal.
        parent.layout(0, 0, 1000, 2000);
    }

    @Test
    public void dragReleasedRightOfMiddleSnapsToRightEdge() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // Moving the finger from (50, 50) to (550, 300) shifts the view by (500, 250), leaving its
        // left edge at 500.
        touch(MotionEvent.ACTION_MOVE, 550, 300);
        touch(MotionEvent.ACTION_UP, 550, 300);
        // The snap is animated; running 400 ms of main-looper time lets it finish before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // At left 500 the view is 500 px from the left edge and 1000 − 600 = 400 px from the
        // right, so it snaps to the right: x = 1000 − 100 = 900.
        assertEquals(900f, view.getX(), 0f);
        // Snapping only changes x; y keeps the 250 reached by the drag.
        assertEquals(250f, view.getY(), 0f);
    }

    /** A drag stops at the parent's bounds and is no click; a short, nearly still touch is a click. */
    @Test
    public void dragStaysInsideParentAndOnlyATapClicks() {
        // A one-element array lets the lambda count clicks, since a captured local must be
        // effectively final.
        int[] clicks = new int[1];
        view.setClickListener(v -> clicks[0]++);
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The offset (−550, 4950) would put the view at (−550, 4950); it is clamped to x 0 and y
        // 2000 − 100 = 1900.
        touch(MotionEvent.ACTION_MOVE, -500, 5000);
        assertEquals(0f, view.getX(), 0f);
        assertEquals(1900f, view.getY(), 0f);
        touch(MotionEvent.ACTION_UP, -500, 5000);
        // The release after a long drag must not count as a click.
        assertEquals(0, clicks[0]);

        // The view now sits at y 1900, so this touch lands on it.
        touch(MotionEvent.ACTION_DOWN, 10, 1910);
        // The finger moves only 15 and 10 px between down and up, little enough to count as a tap.
        touch(MotionEvent.ACTION_UP, 25, 1900);
        assertEquals(1, clicks[0]);
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are both set to now, so each event looks instantaneous.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to the MotionEvent pool once dispatch has finished with it.
        event.recycle();
    }
}
