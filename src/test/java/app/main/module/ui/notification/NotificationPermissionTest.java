/*
 * Taps the notification prompt's go button with notifications switched off or on, then reads the
 * activities it started from the Robolectric shadow. tapGo sets the enabled state before the
 * prompt is built, lets one second of main-looper time pass, then clicks. The tests then advance
 * the looper further to catch any start that comes after a delay.
 */
package app.main.module.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.elmetix.refreshbrush.R;

/** "Go" opens the app's notification settings and then the guide banner; with notifications on it only closes. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {

    /**
     * The enabled flag is set on the shadow NotificationManager before setup, so the prompt sees
     * that state from its first check.
     */
    private NotificationPermissionActivity tapGo(boolean enabled) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(enabled);
        NotificationPermissionActivity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        // Lets timed work that the prompt posted while showing run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        prompt.findViewById(R.id.tv_go).performClick();
        return prompt;
    }

    @Test
    public void goOpensTheNotificationSettingsThenTheGuide() {
        NotificationPermissionActivity prompt = tapGo(false);
        assertTrue(prompt.isFinishing());
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The guide starts only after a delay, so 800 ms of looper time must pass before the
        // second intent appears. getNextStartedActivity removes intents in order, so the settings
        // intent has already been taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(prompt).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void withNotificationsOnGoOnlyCloses() {
        NotificationPermissionActivity prompt = tapGo(true);
        assertTrue(prompt.isFinishing());
        // Waits a full second, longer than the 800 ms the other case needs, to show that no
        // delayed guide start follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(prompt).getNextStartedActivity());
    }
}
