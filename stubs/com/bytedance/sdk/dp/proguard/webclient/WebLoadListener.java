// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.webclient), not served by any registry: page load results
package com.bytedance.sdk.dp.proguard.webclient;

public abstract class WebLoadListener {

    public void onPageLoaded(String url) {
    }

    public void onLoadError(String url, int errorCode, String description) {
    }
}
