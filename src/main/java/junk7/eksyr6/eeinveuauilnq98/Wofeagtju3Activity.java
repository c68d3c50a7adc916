/*
 * An activity that sets its layout in onCreate after one call to a static helper that always
 * returns true. Its other helpers also return constants or do nothing, whatever arguments they
 * receive.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wofeagtju3Activity extends Activity {
public static boolean isPrimed() {
    return true;
}

/**
 * id is not read, so null is accepted, and the returned long is fixed.
 */
public static long getOffsetMillis(String id,long base,boolean rev,int token) {
    return 6814253724347247850L;
}

/**
 * Returns false for any ctx and referenceValue.
 */
public static boolean checkThreshold(float ctx, double referenceValue) {
    return false;
}

/**
 * Returns immediately, and no counter or other state is touched.
 */
public static void resetCounters(long amount,int input,boolean modifier,double modifier2) {
    return;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPrimed();
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_wofeagtju3);
    }
}
