/*
 * Checks that PageNavigator's cash-out, cash-out list and personal info entries each start
 * WebBaseActivity with the expected address extra, and that the cash-out page also carries a
 * toolbar title in its page config. Each open call is followed by getNextStartedActivity, which
 * takes that call's intent off the shadow's queue, so the three checks depend on running in this
 * order.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.sdk.web.WebBaseActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.ApiUrls;

/** The cash-out and account pages open in the web container at the web app's addresses, with their title bar. */
@RunWith(RobolectricTestRunner.class)
public class CashoutPagesTest {

    @Test
    public void accountPagesOpenAtTheirAddresses() throws Exception {
        // A bare Activity is enough as the caller, because its shadow records every intent it
        // starts.
        Activity home = Robolectric.setupActivity(Activity.class);
        PageNavigator.openCashout(home);
        Intent cashout = shadowOf(home).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), cashout.getComponent().getClassName());
        // Only the prefix is fixed: the value after _av= is not checked, so any value passes.
        assertTrue(cashout.getStringExtra("ext_webView_from_url").startsWith(ApiUrls.getWebAppUrl() + "page/account/cashout?_av="));
        // The page config travels as a JSON string extra, and its toolbar object holds the title.
        JSONObject config = new JSONObject(cashout.getStringExtra("ext_webView_pageconfig"));
        assertEquals("提现", config.getJSONObject("toolbar").getString("title"));

        PageNavigator.openCashoutList(home);
        assertEquals(ApiUrls.getWebAppUrl() + "page/account/cashoutlist",
                shadowOf(home).getNextStartedActivity().getStringExtra("ext_webView_from_url"));
        PageNavigator.openPersonalInfo(home);
        assertEquals(ApiUrls.getWebAppUrl() + "page/member/bind",
                shadowOf(home).getNextStartedActivity().getStringExtra("ext_webView_from_url"));
    }
}
