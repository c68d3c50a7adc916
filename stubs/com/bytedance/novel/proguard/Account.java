// Stand-in for the novel SDK's account info (com.bytedance.novel.proguard.Account): no signed-in user, device id from settings.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.provider.Settings;

public class Account {
    private String deviceId = "";

    public void init(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = id == null ? "" : id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return "";
    }
}
