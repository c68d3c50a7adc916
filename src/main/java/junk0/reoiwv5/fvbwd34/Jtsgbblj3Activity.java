/*
 * Sets its layout on creation after calling a static method with an empty body; the other two
 * helpers either do nothing or return a constant.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jtsgbblj3Activity extends Activity {
    public Jtsgbblj3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jtsgbblj3Activity.prepareState();
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_jtsgbblj3);


    }

public static void prepareState() { }
/**
 * The seed is never read, so every call yields the same int.
 */
public static int mapIndex(long seed) { return 446600511; }
public static void reportEvent(String module, String label) { }
}
