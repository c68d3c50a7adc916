package app.cache;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.elmetix.app.ui.home.AnswerVideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

import com.elmetix.refreshbrush.R;
import app.sdk.ad.splash.PlaceholderSplashActivity;
import app.sdk.ad.splash.PrivacyActivity;

/** The start as Android runs it, for tests that begin on the home screen or wait for a page to open. */
public final class Started {

    private Started() {
    }

    /** Android creates the manifest's providers with the Application, Robolectric doesn't: this creates them, in the manifest's order. */
    public static void providers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** A first run from the start to the home screen with its tabs: the launcher, the splash, consent agreed, the login. */
    public static ActivityController<AnswerVideoActivity> home() throws Exception {
        providers();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        ActivityController<AnswerVideoActivity> home = Robolectric.buildActivity(AnswerVideoActivity.class).setup();
        Activity splash = Robolectric.buildActivity(PlaceholderSplashActivity.class, await(home.get(), PlaceholderSplashActivity.class)).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent.intent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        // the quiz tab's floating packet moves for good: frames run only as the clock is advanced
        ShadowChoreographer.setPaused(true);
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        Await.until(splash::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    /** Waits (running the main looper) until an activity of the given class is started, skipping other starts. */
    public static Intent await(Activity from, Class<?> target) {
        Intent[] found = new Intent[1];
        Await.until(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
