/*
 * On a successful login result, binds the invite code for the home page's application context,
 * provided the page still exists and is not finishing.
 */
package callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ad.request.StateCallback;
import com.client.app.login.LoginManager;

/**
 * 首页的登录结果回调：登录成功后绑定剪贴板中的邀请码
 */
public class TrackingCallback implements StateCallback {

    private final WeakReference<Activity> activityRef;

    public TrackingCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onResult(boolean succeed) {
        Activity activity = activityRef.get();
        // The application context is passed so the bind does not hold on to the Activity itself.
        if (succeed && activity != null && !activity.isFinishing()) {
            LoginManager.getInstance().bindShareCode(activity.getApplicationContext());
        }
    }
}
