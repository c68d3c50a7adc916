/*
 * Browses call shows from the backend. The label list's group title opens that label's page with
 * its labelId. The page's cover opens the detail page, which shows the set-as-call-show button. A
 * label page without a labelId finishes at once. The label tab fragment turns the show-index
 * labels into tabs.
 */
package app.dialer.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialer.TestKit;
import app.dialer.show.activity.GroupByLabelActivity;
import app.dialer.showdetail.DetailActivity;
import cn.app_dialer.library.R;

/** Label groups and label tabs come from the backend; a label's title opens its own page, whose covers open the detail page. */
@RunWith(RobolectricTestRunner.class)
public class CallShowBrowseTest {

    /**
     * Hosts a fragment in the activity content view; commitNow adds it at once, so its views exist
     * on return.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void labelGroupTitleOpensThatLabel() {
        FragmentActivity activity = host(DialerShowFragment.newInstance());
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The groups arrive from the backend, so the test waits for all three rows.
        TestKit.until(() -> list.getAdapter().getItemCount() == 3);
        // 每行占满一屏
        list.scrollToPosition(1);
        TestKit.layout(list);

        // Row 1 is only found after the scroll and fresh layout above.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_label);
        // 短标签换成展示标题
        assertEquals("最美风景", title.getText().toString());
        title.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupByLabelActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is the fallback, so a missing extra fails here.
        assertEquals(2, intent.getIntExtra("labelId", -1));
        GroupByLabelActivity page = Robolectric.buildActivity(GroupByLabelActivity.class, intent).setup().get();
        // With a labelId present, the page stays open.
        assertFalse(page.isFinishing());
        assertEquals("最美风景", ((TextView) page.findViewById(R.id.tv_label)).getText().toString());

        // 标签页的封面打开详情页，详情页放出这一条和设来电秀按钮
        RecyclerView covers = page.findViewById(R.id.rv_content);
        // The covers load asynchronously as well.
        TestKit.until(() -> covers.getAdapter().getItemCount() > 0);
        TestKit.layout(covers);
        // 封面经 Glide 取自后端的 /media/
        ImageView cover = covers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover);
        // The image loads off the main thread, so the test waits for a drawable before clicking.
        TestKit.until(() -> cover.getDrawable() != null);
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric 的播放器对任何视频都当作 1 秒
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The detail page plays video when it opens, so the media info provider is set first.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        RecyclerView shows = detail.findViewById(R.id.detail_recyclerview);
        TestKit.layout(shows);
        // The button's presence shows the detail row was bound.
        assertNotNull(shows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_set_dialer));
    }

    @Test
    public void labelPageWithoutLabelIdCloses() {
        // Built without an intent extra, the label page has no labelId and finishes during setup.
        assertTrue(Robolectric.buildActivity(GroupByLabelActivity.class).setup().get().isFinishing());
    }

    @Test
    public void showIndexLabelsBecomeTabs() {
        FragmentActivity activity = host(LabelTabFragment.newInstance());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs are added once the labels arrive from the backend.
        TestKit.until(() -> tabs.getTabCount() == 3);

        // Tabs use a custom view, so the label is read from that view's text.
        assertEquals("风景", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_label)).getText().toString());
    }
}
