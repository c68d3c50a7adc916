/*
 * Broadcast receiver that, for any received intent, calls TimeSync.syncTime with null.
 */
package com.app.core.sync.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.TimeSync;

/**
 * 系统时间或时区变化时重新与服务器对时
 */
public class TimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeSync.syncTime(null);
    }
}
