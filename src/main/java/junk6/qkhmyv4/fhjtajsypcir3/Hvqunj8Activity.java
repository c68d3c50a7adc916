/*
 * Inflates this activity's layout in onCreate, then calls readStamp and drops its result. Neither
 * static method reads its surroundings, and each returns one constant on every call.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hvqunj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_hvqunj8);
        readStamp();
    }

    public static int readSeed() {
    int offset = 1785675370;
        return offset;
    }

    public static long readStamp() {
        return 4717942606730936527L;
    }

}
