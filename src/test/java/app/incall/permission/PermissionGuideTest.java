/*
 * Runs the permission guide activity under Robolectric with different permissions held and checks
 * whether it finishes itself. It then builds three round layouts in code to check that each
 * survives a corner radius, a layout pass and a draw. TestKit.grantCallShowPermissions sets up the
 * permission state before the guide is built, so it must run before buildActivity. The overlay
 * test withdraws only the overlay grant after that call.
 */
package app.incall.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.dialer.TestKit;
import app.ui.round.RoundFrameLayout;
import app.ui.round.RoundLinearLayout;
import app.ui.round.RoundRelativeLayout;

/** The permission guide closes itself (result 1011) once every call-show permission is held. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    @Test
    public void allPermissionsHeldClosesTheGuide() {
        TestKit.grantCallShowPermissions();

        // setup() drives create, start and resume, so a finish decided during any of those steps
        // already shows through isFinishing below.
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();

        assertTrue(guide.isFinishing());
        // The result code is read from the shadow, because Activity has no public getter for the
        // result it set.
        assertEquals(1011, shadowOf(guide).getResultCode());
    }

    @Test
    public void missingOverlayKeepsTheGuideOpen() {
        TestKit.grantCallShowPermissions();
        // This runs after the grant so that it overrides only the overlay part of it; with just
        // that permission missing, the guide must stay open.
        ShadowSettings.setCanDrawOverlays(false);

        assertFalse(Robolectric.buildActivity(PermissionGuideActivity.class).setup().get().isFinishing());
    }

    /** A round layout made in code, not inflated, takes a corner radius, lays out and draws. */
    @Test
    public void roundLayoutMadeInCodeLaysOutAndDraws() {
        // A plain Activity is enough as the context for building each round layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundFrameLayout frame = new RoundFrameLayout(activity);
        frame.setCornerRadius(18f);
        // layout(0, 0, 100, 100) gives each layout a 100x100 size, so the 18f radius and the draw
        // work on real bounds rather than a zero-size view.
        frame.layout(0, 0, 100, 100);
        frame.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        RoundRelativeLayout relative = new RoundRelativeLayout(activity);
        relative.setCornerRadius(18f);
        relative.layout(0, 0, 100, 100);
        relative.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        RoundLinearLayout linear = new RoundLinearLayout(activity);
        linear.setCornerRadius(18f);
        linear.layout(0, 0, 100, 100);
        linear.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }
}
