/*
 * Displays a fixed layout when the system creates the screen. Before inflating it, onCreate calls
 * fetchIntValue and drops its int. Each static method here ignores its arguments, and the methods
 * share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IntValueActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchIntValue("drh", 0.12003076F, 3119528180065715692L);
        setContentView(R.layout.junk3_sud4_jwcjklhy84_activity_emqrnbnkx0);
    }

    public static long fetchLongValue(float ratio, double amount) {
        return 8157851343877562012L;
    }

    /**
     * Has no body, so all four arguments are accepted and nothing changes.
     */
    public static void clearFlags(boolean flag, String text, long number, boolean otherFlag) {
    }

    public static int fetchIntValue(String text, float ratio, long number) {
        return -1135741315;
    }

    public static int fetchIntFromDoubles(double amount, double otherAmount, boolean flag) {
        return 1999910249;
    }

}
