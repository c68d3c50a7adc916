/*
 * Calls a match check and then sets a fixed layout on creation. Each static helper returns a
 * constant, so the chosen layout never depends on the check.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tjsmlho1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The outcome does not depend on the two longs or the text, because the method always
        // returns true. The result is discarded here.
        isMatch(6849280861666440092L,8071032305136681614L,"gje");
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_tjsmlho1);
    }
    public static double measureRate(String text,float factor){return 0.16489406441803522;}
    public static long sumTotal(int count,String text,float factor,float weight){return 5044690462320716536L;}
    public static boolean isMatch(long first,long second,String text){return true;}
}
