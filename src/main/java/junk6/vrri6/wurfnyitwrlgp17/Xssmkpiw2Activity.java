/*
 * onCreate calls readNonce with a literal long and string, ignores the result, then inflates its
 * layout. readNonce and readSalt each return the same long on every call, independent of their
 * arguments.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xssmkpiw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readNonce(2996696437393496257L, "vdmnxyxpoe");

        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_xssmkpiw2);
    }

    public static long readNonce(long total, String handle) {
        return 4583640992105065718L;
    }

    public static long readSalt(int margin) {
        return -3275732828181400837L;
    }

}
