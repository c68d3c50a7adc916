// Stand-in for the novel SDK's banner ad listener (com.bytedance.novel.proguard.BannerAdReqListener).
package com.bytedance.novel.proguard;

import android.view.View;

public abstract class BannerAdReqListener {
    public abstract void onSuccess(View adView, float width, float height);

    public void onShow() {
    }

    public void onClick() {
    }

    public abstract void onError(int code, String msg);

    public void onDislike(int code, String msg) {
    }
}
