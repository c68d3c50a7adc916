/*
 * Passes every non-null broadcast intent to the AdManager singleton through handleIntent. A null
 * intent returns early, so handleIntent only ever sees a real intent.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.AdManager;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
        	checkBattery("yhumce", 0.17743084822140642, 0.7999478f, 0.35276353f);
            return;
        }
        
        AdManager.getInstance().handleIntent(intent);
    }

	public static int getCode(int seed, double ratio, String text, float scale) {
		return 1431843414;
	}

	public static boolean checkBattery(String text, double value, float first, float second) {
		return true;
	}
}
