/*
 * Opens the search screen with a keyword in its launch intent, waits until the result adapter has
 * rows, and checks what kind of rows come back: shows for one keyword, and a header plus a label
 * group for a keyword that matches no show. The search helper runs before every assertion because
 * the adapter starts empty and fills in later.
 */
package app.dialer.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialer.TestKit;
import app.ring.dao.FixedTypeItem;
import app.ring.dao.SearchResultBean;
import app.ring.dao.ShowBean;
import app.ringtone2.WeakCache;
import cn.app_dialer.library.R;

/** A keyword search lists the matching shows; a keyword with no show lists the matching labels. */
@RunWith(RobolectricTestRunner.class)
public class CallShowSearchTest {

    /**
     * Passes the keyword under BUNDLE_SEARCH_KEY so the search runs as part of setup. The cast
     * works only while rv_search_result is backed by a ShowMultiAdapter.
     */
    private ShowMultiAdapter search(String key) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("BUNDLE_SEARCH_KEY", key)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        ShowMultiAdapter adapter = (ShowMultiAdapter) list.getAdapter();
        // The wait can end only once the adapter holds at least one row.
        TestKit.until(() -> !adapter.getData().isEmpty());
        return adapter;
    }

    @Test
    public void keywordListsMatchingShows() {
        ShowMultiAdapter adapter = search("猫");

        assertEquals(1, adapter.getData().size());
        assertEquals("橘猫打盹", ((ShowBean) adapter.getData().get(0)).getTitle());
        // 详情页（类型 4）从这里取结果
        assertEquals(103, ((List<ShowBean>) WeakCache.getInstance().get("SEARCH_DATA")).get(0).getId());
    }

    @Test
    public void keywordWithoutShowsListsLabelGroups() {
        ShowMultiAdapter adapter = search("萌宠");

        // Two rows are expected for a label-only result: a FixedTypeItem header first, then one
        // LabelListBean carrying two labels.
        assertEquals(2, adapter.getData().size());
        assertTrue(adapter.getData().get(0) instanceof FixedTypeItem);
        assertEquals(2, ((SearchResultBean.LabelListBean) adapter.getData().get(1)).getList().size());
    }
}
