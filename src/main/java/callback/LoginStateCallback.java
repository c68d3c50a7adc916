/*
 * Passes the login initialization result to the splash page, if that page still exists and is not
 * finishing; status updates are ignored.
 */
package callback;

import java.lang.ref.WeakReference;

import ad.request.StateCallback;
import app.sdk.core.ad.activity.SplashActivity;

/**
 * 开屏页的登录结果回调：把登录初始化结果交给开屏页处理
 */
public class LoginStateCallback implements StateCallback {

    /**
     * A weak reference, so the pending callback does not keep a closed splash page in memory.
     */
    private final WeakReference<SplashActivity> activityRef;

    public LoginStateCallback(SplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onResult(boolean succeed) {
        SplashActivity activity = activityRef.get();
        // The result is dropped if the page has been collected or is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.requestLoginResult(succeed);
        }
    }
}
