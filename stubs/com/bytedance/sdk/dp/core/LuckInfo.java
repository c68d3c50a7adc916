// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.core), not served by any registry: the reward widget's hooks
package com.bytedance.sdk.dp.core;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.IDPLuckListener;

public final class LuckInfo {

    /** 宿主接入奖励挂件时设置 */
    public static Object sCallback;
    public static IDPLuckListener sNewsListener;

    private LuckInfo() {
    }

    /** 没有接入奖励挂件时没有视图 */
    public static View createLuckView(Context context, String scene) {
        return null;
    }
}
