/*
 * Contract a JS bridge needs from its host page: the Activity, plus a notice that the reward was
 * granted.
 */
package app.host;

import android.app.Activity;

/**
 * JsBridge 的宿主页面（WebViewFragment / WebBrowserActivity）。
 */
public interface BridgeHost {

    Activity getActivity();

    // 激励视频奖励已发放，宿主通知页面
    void onRewardVerified();
}
