package com.elmetix.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAppTask;

import com.elmetix.refreshbrush.R;
import app.cache.Started;
import app.coins.ServiceManager2;
import app.sdk.core.widget.BottomTabView;
import app.sdk.ad.splash.PlaceholderSplashActivity;
import app.sdk.ad.splash.PrivacyActivity;
import common.AppContext;

/**
 * The program's start as Android runs it, with Robolectric as the host: the manifest's
 * Application (begun behind its signature check, see StartedApplication), the launcher, the splash and, on a
 * first run, the consent screen; after agreeing, the splash goes on to load. It prints what each screen shows
 * and saves a picture of it under target/: the README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunShowsConsentThenTheSplashGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's native graphics look up their JNI buffer classes on first use; where that first use is on one of
        // Glide's decode threads the lookup fails and the process aborts ("Class not found: java/nio/FloatBuffer"),
        // so the main thread uses them first
        Bitmap warm = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        warm.copyPixelsToBuffer(ByteBuffer.allocate(16));
        warm.copyPixelsFromBuffer(ByteBuffer.allocate(16));
        // the manifest's providers: InitProvider hands the Application on, the androidx.startup provider runs the module
        // initializers (content SDK, tools, ringtone and dialer tabs)
        Started.providers();
        // 1: the Application registered the services the screens use; the providers handed the Application on
        assertNotNull(ServiceManager2.getAdService());
        assertNotNull(ServiceManager2.getPlatformService());
        assertSame(app, ServiceManager2.getInstance().getApplication());
        assertSame(app, AppContext.get());

        // 3: Android starts the launcher in its own task; its content stays hidden under the splash
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        AnswerVideoActivity home = Robolectric.buildActivity(AnswerVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = home.findViewById(android.R.id.content);
        assertEquals(View.INVISIBLE, content.getChildAt(0).getVisibility());
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaceholderSplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        // 4: the splash asks for consent first (request 70)
        Activity splash = Robolectric.buildActivity(PlaceholderSplashActivity.class, splashIntent).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(70, consent.requestCode);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent.intent).setup().get();
        List<String> texts = show("consent", privacy);
        assertTrue(texts.contains("同意并继续"));
        assertFalse(PrivacyActivity.hasShownPrivacy(app));

        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));

        // after agreeing the splash initialises the SDKs and loads, talking to the backend replacement; the quiz tab's
        // floating packet moves for good: frames run only as the clock is advanced
        ShadowChoreographer.setPaused(true);
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        show("splash", splash);
        assertTrue(splash.isFinishing());

        // the login answered: the splash is gone and the home screen shows its tabs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        show("home", home);
        BottomTabView bar = home.tabPager.getBottomTabView();
        assertTrue(bar.getTabSize() > 1);

        // each tab opens its module's screen
        for (int i = 0; i < bar.getTabSize(); i++) {
            bar.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(home.tabPager.getModuleAt(i).getFragment().isVisible());
            show("tab" + i, home);
        }
    }

    /** Prints the texts a screen shows and saves its picture as target/start-NAME.png. */
    private static List<String> show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[start] " + name + " (" + activity.getClass().getSimpleName() + "): " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
