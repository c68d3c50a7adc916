package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.sdk.core.widget.BottomTabView;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Jobs 39, 40, 41: a tab configured with action 1 opens its feed as a full-screen page when first selected. */
@RunWith(RobolectricTestRunner.class)
public class FeedModulesTest {

    private static String opened(QfqFragmentModule module, Context context, boolean isFirst) {
        module.init(context, QfqStringUtil.fromJson("{\"name\":\"feed\",\"action\":1}", QfqModuleConfig.class));
        module.onModuleSelected(context, isFirst, false);
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newsTabsOpenTheirFullScreenPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(NewsFullScreenActivity.class.getName(), opened(new NewsFullScreenModule(), activity, true));
        assertEquals(NewsOneTabFullScreenActivity.class.getName(), opened(new NewsOneTabModule(), activity, true));
    }

    @Test
    public void liveTabsOpenTheirFullScreenPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(DrawLiveActivity.class.getName(), opened(new DrawLiveModule(), activity, true));
        assertEquals(LivePreviewActivity.class.getName(), opened(new LivePreviewModule(), activity, true));
    }

    @Test
    public void drawVideoTabOpensItsFullScreenPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(DrawVideoFullScreenActivity.class.getName(), opened(new DrawVideoFullScreenModule(), activity, true));
    }

    /** Tapped after the start, the tab opens its page too; a non-Activity context opens nothing. */
    @Test
    public void aTabTappedLaterOpensThePageFromAnActivityOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsOneTabModule first = new NewsOneTabModule();
        first.init(activity, QfqStringUtil.fromJson("{\"name\":\"news\"}", QfqModuleConfig.class));
        NewsFullScreenModule feed = new NewsFullScreenModule();
        feed.init(activity, QfqStringUtil.fromJson("{\"name\":\"feed\",\"action\":1}", QfqModuleConfig.class));
        BottomTabView bar = new BottomTabView(activity);
        bar.setData(Arrays.asList(first, feed));
        bar.getChildAt(1).performClick();
        assertEquals(NewsFullScreenActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(opened(new DrawVideoFullScreenModule(), RuntimeEnvironment.getApplication(), true));
    }
}
