/*
 * Tests the fake-call settings fragment hosted in a plain FragmentActivity. The first test picks a
 * delay, a calling style and a caller name through two result screens and a dialog, then checks
 * that IncomingCallActivity starts only once the delay has passed, carrying the chosen name and
 * style background. The second checks that repeated start taps leave one pending call and that a
 * later tap still works. Picker results are fed back with ShadowActivity.receiveResult under
 * request codes 2001 and 3001.
 */
package app.callshow.virtualcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import android.os.Looper;

import java.time.Duration;

import app.widget.bean.CallingStyle;
import call.virtual.ui.CallStyleActivity;
import call.virtual.ui.IncomingCallActivity;
import call.virtual.ui.StartTimeActivity;
import cn.app_dialer.library.R;

/** A fake call with the chosen caller and style rings only after the chosen delay. */
@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {

    private FragmentActivity activity;
    private ShadowActivity shadow;
    private VirtualCallSettingsFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = VirtualCallSettingsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadow = shadowOf(activity);
    }

    /**
     * Each click first advances the main looper by one second, so work posted by the previous step
     * has run before the view is clicked.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    @Test
    public void chosenCallerAndStyleRingAfterTheDelay() {
        click(R.id.ll_start_time);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(StartTimeActivity.class.getName(), picker.getComponent().getClassName());
        // The picker answers with 3 seconds, which sets the delay the start tap uses below.
        shadow.receiveResult(picker, 2001, new Intent().putExtra("contentSeconds", 3));

        click(R.id.ll_style);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CallStyleActivity.class.getName(), chooser.getComponent().getClassName());
        shadow.receiveResult(chooser, 3001, new Intent().putExtra("callingStyleBean",
                new CallingStyle(3, "来电样式3", R.drawable.pub_call_show_style_03, true)));

        click(R.id.ll_person);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment");
        ((EditText) dialog.requireView().findViewById(R.id.et_content)).setText("老王");
        // Confirming the dialog after typing the name makes it the caller passed to the call
        // screen.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        // Clears earlier starts so the null check below sees only what the start tap triggers.
        shadow.clearNextStartedActivities();
        click(R.id.tv_begin_to_simulate);
        // click idles before the tap, not after, so the 3 s delay counts from here: 2.9 s must
        // start nothing, and the further 0.2 s takes the clock past 3 s, when the call screen must
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadow.getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent call = shadow.getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("老王", call.getStringExtra("name"));
        assertEquals(R.drawable.pub_call_show_style_03, call.getIntExtra("styleBgId", 0));
    }

    @Test
    public void onlyOneCallIsPendingAtATime() {
        click(R.id.tv_begin_to_simulate);
        // The second tap comes one second after the first because click idles first; after 5 more
        // seconds exactly one incoming call may have started.
        click(R.id.tv_begin_to_simulate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(IncomingCallActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());

        // A tap after the first call has fired must start another, so one finished call does not
        // block later ones.
        click(R.id.tv_begin_to_simulate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(IncomingCallActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
