/*
 * Opens the settings screen and checks its list. The list must have five rows, and row 1 must show
 * the version text. Clicking row 2 must start the permission screen. Clicking row 0 must start a
 * screen whose extras carry the feedback-list page path. Each started intent is taken from the
 * activity's shadow in turn, so clicks are checked in order.
 */
package app.client.pubmain.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.client.core.activity.PermissionActivity;
import com.elmetix.refreshbrush.R;

/** The settings screen lists its rows, shows the version and opens the screens behind them. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @Test
    public void rowsShowTheVersionAndOpenTheirScreens() {
        // setup() takes the activity through create, start and resume so its views are attached.
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Runs posted main-thread work so the RecyclerView fills and lays out its rows before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        TextView version = row(rows, 1).findViewById(R.id.moreTv);
        assertEquals("V1.7.4", version.getText().toString());

        // Moves the clock a second forward before the click, so the click comes well after the
        // screen opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(rows, 2).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only intents
        // started after this one.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        // Another second passes between the two clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(rows, 0).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        // The intent's text is the failure message, so a wrong or missing start shows what was
        // actually launched; the null check stays inside the assertion so a missing intent fails
        // cleanly.
        assertTrue(String.valueOf(feedback), feedback != null
                && String.valueOf(feedback.getExtras()).contains("page/help/feedbacklist"));
    }

    private static View row(RecyclerView rows, int position) {
        // Returns null for a row that is not laid out, which would throw here; the five rows all
        // fit the default screen.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
