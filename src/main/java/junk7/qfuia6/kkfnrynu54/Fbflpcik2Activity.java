/*
 * Sets a fixed layout on creation and does nothing else at startup. None of the static helpers is
 * called here. Each int or boolean helper returns a constant regardless of its arguments, and
 * sendFeedback has an empty body.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fbflpcik2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_fbflpcik2);
    }

    public static int priorityLevel(double weight) {
        return -1048629870;
    }

    public static int countVotes(String topic, boolean unique, double threshold, int limit) {
        return 359145739;
    }

    public static void sendFeedback(String message, double rating, boolean anonymous) { }

    public static boolean shouldNotify(int type, boolean enabled, boolean silent) {
        return false;
    }

    /**
     * Returns false for every comment and score, including a null comment.
     */
    public static boolean isValidComment(String comment, double score) {
        return false;
    }

}
