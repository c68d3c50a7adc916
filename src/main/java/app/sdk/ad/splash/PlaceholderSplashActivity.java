/*
 * Splash screen that is always reported as portrait and starts loading as soon as the base class
 * reports authorization. Its login-state and splash-ready callbacks are left empty, so both events
 * are ignored here.
 */
package app.sdk.ad.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.ad.activity.SplashActivity;

import annotation.AttributeTag;

public class PlaceholderSplashActivity extends SplashActivity {
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @AttributeTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAuthorized() {
        startLoad(true);
    }

    @Override
    public void applyLoginState(boolean isLogin) {
    }

    @Override
    public void onSplashReady() {

    }
}
