/*
 * Login-state callback that ignores status updates. Only on a successful result does it ask
 * SplashManager to register its observer on the application with the flag true.
 */
package callback;

import android.app.Application;

import ad.request.StateCallback;
import app.sdk.ad.splash.SplashManager;

/**
 * 登录初始化成功后注册前后台观察者，以便回到前台时展示热启动开屏
 */
public class LoginCallback implements StateCallback {

    private final SplashManager splashManager;
    private final Application application;

    public LoginCallback(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onResult(boolean succeed) {
        if (succeed) {
            splashManager.registerObserver(application, true);
        }
    }
}
