/*
 * Hosts the fragment made by MineModule in a plain FragmentActivity, waits until the balance view
 * holds only digits from the backend, then taps the coin icon fifteen times, checking that
 * fourteen taps start nothing and the fifteenth starts DebugInfoActivity.
 */
package app.client.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elmetix.refreshbrush.R;
import app.cache.Await;
import app.sdk.component.debug.DebugInfoActivity;
import app.tabs.MineModule;

/** The "mine" tab shows the account's coin balance from the backend and hides the debug page behind 15 fast taps. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @Test
    public void showsTheBalanceAndOpensDebugOnFifteenTaps() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineModule().createFragment()).commitNow();
        TextView coins = host.findViewById(R.id.totalBeanTv);
        Await.until(() -> coins.getText().toString().matches("\\d+"));

        View coin = host.findViewById(R.id.coin_iv);
        // The taps run back to back with no clock advance, so they count as fast taps; the
        // fourteenth must not yet open anything.
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        coin.performClick();
        Intent debug = shadowOf(host).getNextStartedActivity();
        // The intent goes into the failure message, so a wrong or missing start shows what was
        // started.
        assertTrue(String.valueOf(debug), debug != null
                && DebugInfoActivity.class.getName().equals(debug.getComponent().getClassName()));
    }
}
