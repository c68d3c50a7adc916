/*
 * Uses FileProvider's onCreate, run as the app process starts, to pass the application context to
 * ServiceManager2's init before the provider's own setup.
 */
package app.core.client.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.coins.ServiceManager2;

/**
 * 初始化
 */
public class InitProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        warmUp("ykkkjw", 0.2778491448728191);
        ServiceManager2.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double warmUp(String sed, double rate) {
        return 0.8779021272150965;
    }
}
