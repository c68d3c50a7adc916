/*
 * Helpers for the dialer tests. until waits for a condition while running main-thread messages.
 * app hands the current test Application to blankj Utils. The grant methods set the permission
 * state the call-show code checks. layout measures and lays out a view at a fixed 1080×1920 screen
 * size.
 */
package app.dialer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** 请求在后台线程发往本机后端，结果回到主线程：边处理主线程消息边等。 */
public final class TestKit {

    public static void until(BooleanSupplier done) {
        // Ten seconds from now, by wall clock, is the deadline.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Checked before each round, so a condition that never becomes true fails with "timed
            // out" instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs queued main-thread work so results posted back from background threads can
            // land.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short pause gives the background threads time to progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more pass runs work posted while the condition was turning true, so callers see a
        // settled main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 本测试的 Application。blankj 的 Utils 只记住进程里的第一个 Application，Robolectric 每个测试换一个，
     * 所以先把当前的交给它（PermissionUtils 等按它判断权限）。
     */
    public static android.app.Application app() {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        com.blankj.utilcode.util.Utils.init(app);
        return app;
    }

    /** 用户已允许“修改系统设置”。 */
    public static void grantWriteSettings() {
        android.app.Application app = app();
        // Marks the write-settings app op as allowed for this app's uid and package.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** 来电秀要的全部权限：运行时权限、悬浮窗、通知监听。 */
    public static void grantCallShowPermissions() {
        android.app.Application app = app();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.ANSWER_PHONE_CALLS);
        // Overlay permission is a separate setting, not a runtime permission.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        // The value is package/component, so this app's component named Listener counts as an
        // enabled notification listener.
        android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".Listener");
    }

    /** 让列表按内容摆出各行。 */
    public static void layout(android.view.View view) {
        // Exact specs give a fixed 1080×1920 size, so which rows appear does not depend on the
        // test device.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private TestKit() {
    }
}
