package app.web.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.model.UserInfoResponse;
import ads.AdSdkManager;
import app.cache.AdSdkStart;

/** The web tab starts on the page address it cached last time when it is given none. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void tabWithoutAnAddressOpensTheCachedPage() {
        UserInfoResponse session = AdSdkManager.getInstance().getSessionConfig();
        // a signed-in user on a started SDK, so the tab loads its page at once
        AdSdkStart.afterConsent();
        AdSdkManager.getInstance().setSessionConfig(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"token-39\",\"time\":\"\"},\"ext\":{\"coin\":0}}", UserInfoResponse.class));
        try {
            // The cache key is hidden (decodes to nothing).
            MMKV.defaultMMKV().encode("", "https://h5.example/home");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            WebViewFragment tab = new WebViewFragment();
            tab.setArguments(new Bundle());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

            assertEquals("https://h5.example/home", shadowOf((WebView) tab.getWebView().getView()).getLastLoadedUrl());
        } finally {
            AdSdkManager.getInstance().setSessionConfig(session);
        }
    }
}
