/*
 * Activity that calls findItemIndex with fixed arguments before inflating its layout. The lookup
 * helpers hold no catalog: each returns one literal regardless of its arguments, so findItemIndex
 * gives the same index for any query, start or score, and hasMore is false for every offset.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nbotaxu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findItemIndex("totiw", -2042037887, true, 0.49935916629376753);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_nbotaxu9);
    }

    public static long countItems(int catalogId, float sku) {
        return 9157164575944966821L;
    }

    public static String itemTitle(int index) {
        return "usn";
    }

    public static boolean hasMore(long offset) {
        return false;
    }

    public static int findItemIndex(String query, int start, boolean exactMatch, double minScore) {
        return 966658459;
    }

    public static double averageRating() {
        return 0.03153507149610146;
    }
}
