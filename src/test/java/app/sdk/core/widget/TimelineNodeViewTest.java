/*
 * Draws a TimelineNodeView through a 200x200 parent into a real bitmap and samples one pixel.
 * Native graphics mode makes the drawing write real pixels that getPixel can read back.
 */
package app.sdk.core.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The timeline node, drawn by its parent as a screen draws it, paints its white body below the line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimelineNodeViewTest {

    @Test
    public void nodeWithoutBackgroundPaintsItsBody() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        parent.addView(new TimelineNodeView(context), new FrameLayout.LayoutParams(200, 200));
        // Exact 200x200 specs size the node before layout; without measure, the child would keep a
        // zero size.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        // Pixel (100,150) is centred horizontally in the lower half, below the line the node
        // draws.
        assertEquals(Color.WHITE, bitmap.getPixel(100, 150));
    }
}
