/*
 * Shows a full-screen web announcement whose URL comes from the launching intent and keeps it in
 * front of the app. Back presses are ignored, and while the screen is alive it listens to the
 * application's activity lifecycle. Whenever an activity of another class is created, it starts a
 * fresh copy of itself with the same extras. Closing either finishes the screen or, when the
 * intent flag asks for it, sends the user away and ends the app's processes. On creation it also
 * passes the URL and that flag to SensorsHelper.track.
 */
package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import app.sdk.core.ad.popup.base.BaseActivity2;
import com.elmetix.refreshbrush.R;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.SensorsHelper;

import codec.StringDecoder;

public class AnnouncementActivity extends BaseActivity2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the intent in onCreate, defaulting to false when the extra is absent, and
     * consulted only by the close button to choose between finishing and ending the app.
     */
    private boolean exitOnClose;

    /**
     * The empty body swallows the back key, so the close icon is the only way out of this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            this.exitOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty URL finishes at once, and the return skips the close button, the
            // lifecycle registration and the tracking call; when there is no intent at all those
            // steps still run, with a null URL and an empty page.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView2, String s) {
                    // Links are loaded in this same view rather than handed to another app.
                    webView2.loadUrl(s);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnnouncementActivity.this.exitOnClose) {
                    AnnouncementActivity.this.restartApp();
                } else {
                    AnnouncementActivity.this.finish();
                }
            }
        });
        // Paired with the unregister in onDestroy; while registered, every activity the app
        // creates passes through onActivityCreated below.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.exitOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops a finished announcement from relaunching itself when later
        // activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    // Brings this announcement back on top whenever another activity is created.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class's own name is what keeps the copy started below from triggering yet
        // another copy in an endless loop.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!com.app.sdk.web.WebBaseActivity.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copying every extra gives the new instance the same URL and exit flag as this
                // one.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    // Sends the user to the home screen, then kills the app's processes and exits.
    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(335544320);
        // The intent is started before any process is killed, so it is dispatched while this
        // process is still running.
        startActivity(intent);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessList = am.getRunningAppProcesses();
            if (appProcessList != null && (!appProcessList.isEmpty())) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                    // Killing the current pid ends this process at that point, so later entries
                    // and the System.exit call are reached only if the current process is listed
                    // after the others or not listed at all.
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        System.exit(0);
    }
}
