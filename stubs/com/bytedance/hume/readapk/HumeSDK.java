// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), not served by any registry: no channel is written into the APK here.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    /** APK 中写入的渠道；本机安装包没有写入，返回空串 */
    public static String getChannel(Context context) {
        return "";
    }
}
