// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: reward-widget callbacks of a news detail page
package com.bytedance.sdk.dp;

public abstract class IDPLuckListener {

    public void onDPNewsDetailExit2() {
    }
}
