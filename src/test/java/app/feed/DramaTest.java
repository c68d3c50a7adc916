/*
 * Hands out SDK info and hosts the drama module's fragment in a plain activity. It waits for the
 * first hot drama card to get its title, clicks the card, and builds DPDramaDetailActivity from
 * the intent that was started. The check that the detail page's play frame has exactly one child
 * stands for the page putting its player in place. The content SDK's context is set to this test's
 * Application before the click, because started activities are read from that Application's
 * shadow.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDramaDetailActivity;
import com.bytedance.sdk.dp.utils.InnerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.Await;
import app.cache.SdkInfoHandout;

/** Once the content SDK is up, the drama tab shows the catalogue and a card opens that drama's detail page, which plays it. */
@RunWith(RobolectricTestRunner.class)
public class DramaTest {

    @Test
    public void dramaCardOpensItsDetailPage() {
        SdkInfoHandout.handOut();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DramaModule().createFragment()).commitNow();
        // 卡片先出现，标题等首页数据到了才填上（SDK 已初始化时也一样）
        Await.until(() -> {
            View card = activity.findViewById(R.id.ttdp_hot_drama_card1);
            // The card view can exist while its title is still empty, so both conditions are
            // checked.
            return card != null && ((TextView) card.findViewById(R.id.ttdp_drama_title)).length() > 0;
        });
        View card = activity.findViewById(R.id.ttdp_hot_drama_card1);
        // The first card must carry the first catalogue entry's title.
        assertEquals("短剧 1", ((TextView) card.findViewById(R.id.ttdp_drama_title)).getText().toString());

        // 内容 SDK 记下的是 androidx.startup 初始化器拿到的 Application，它们每个进程只建一次（第一个测试的）；Robolectric 每个测试另建一个
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        card.performClick();
        // Runs queued main-thread work so any start posted by the click is recorded before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDramaDetailActivity.class.getName(), detail.getComponent().getClassName());

        // 详情页把播放页放进它的播放框
        DPDramaDetailActivity page = Robolectric.buildActivity(DPDramaDetailActivity.class, detail).setup().get();
        // The play frame is filled through queued main-thread work, so the looper is idled before
        // its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ttdp_drama_play_frame)).getChildCount());
    }
}
