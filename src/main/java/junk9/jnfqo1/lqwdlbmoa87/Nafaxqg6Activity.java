/*
 * Activity that calls isSpam with fixed arguments before inflating its layout. isSpam is false for
 * every score, length and text, canComment is always true, and commentScore and commentTag each
 * return a literal without reading their parameters, so no comment state is kept.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nafaxqg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSpam(0.6439526494531652, 0.017573655F, "selkeastj");

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_nafaxqg6);
    }

    public static boolean isSpam(double score, float length, String original) {
        return false;
    }

    public static String commentTag(double id, boolean verified, double lastSeen, long nextId) {
        return "jgysgvw";
    }

    public static boolean canComment() {
        return true;
    }

    public static float commentScore(int likes, String content, float createdAt, double upvotes) {
        return 0.52565295F;
    }
}
