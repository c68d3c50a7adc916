/*
 * Receives an initialization result and hands the parsed flag to the application's setNeedsInit;
 * status updates are ignored.
 */
package listener;

import ad.request.StateCallback;

import com.app.main.base.BaseApplication;

/**
 * 登录初始化结果监听：初始化成功后启动应用的服务初始化。
 */
public class AppLoginListener implements StateCallback {

    private final BaseApplication application;

    public AppLoginListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onResult(boolean parsed) {
        application.setNeedsInit(parsed);
    }
}
