/*
 * For each full-screen feed module, checks that init with an action-1 config followed by
 * onModuleSelected starts that module's own activity. It also checks that a bottom-tab click after
 * start reaches the same path, and that an Application context starts nothing. Further tests open
 * the news feed, follow an item into the SDK's news detail page, and show then hide the like guide
 * to check that no main-looper task is left. The opened helper turns a module selection into the
 * started class name or null, and shown finds a TextView by its text in a view tree.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.host.core.guide.DPLikeGuideView;
import com.bytedance.sdk.dp.utils.InnerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import app.cache.Await;
import app.cache.SdkInfoHandout;
import app.sdk.core.widget.BottomTabView;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** A tab configured with action 1 opens its feed as a full-screen page when first selected. */
@RunWith(RobolectricTestRunner.class)
public class FeedModulesTest {

    /**
     * The config JSON has name feed and action 1. isFirst is passed through, and the second flag
     * to onModuleSelected is always false here.
     */
    private static String opened(QfqFragmentModule module, Context context, boolean isFirst) {
        module.init(context, QfqStringUtil.fromJson("{\"name\":\"feed\",\"action\":1}", QfqModuleConfig.class));
        module.onModuleSelected(context, isFirst, false);
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, which is what the Application-context case
        // checks.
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
        // This first tab's config has no action field. The start checked below is
        // NewsFullScreenActivity, which comes from the second tab.
        first.init(activity, QfqStringUtil.fromJson("{\"name\":\"news\"}", QfqModuleConfig.class));
        NewsFullScreenModule feed = new NewsFullScreenModule();
        feed.init(activity, QfqStringUtil.fromJson("{\"name\":\"feed\",\"action\":1}", QfqModuleConfig.class));
        BottomTabView bar = new BottomTabView(activity);
        bar.setData(Arrays.asList(first, feed));
        // Child 1 is the feed tab. Clicking it selects that module after setup, which is the
        // later-tap case.
        bar.getChildAt(1).performClick();
        assertEquals(NewsFullScreenActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // With the Application as the context instead of an Activity, the same selection starts
        // nothing and opened returns null.
        assertNull(opened(new DrawVideoFullScreenModule(), RuntimeEnvironment.getApplication(), true));
    }

    /**
     * Depth-first search from view that returns the first TextView whose text equals the given
     * string, or null. Children are visited in index order. contentEquals compares against any
     * CharSequence, so spanned text matches too.
     */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Tapping a news item opens its detail page, which shows that item. */
    @Test
    public void newsItemOpensItsDetailPage() {
        SdkInfoHandout.handOutAndAwait();
        Activity feed = Robolectric.buildActivity(NewsOneTabFullScreenActivity.class).setup().get();
        // Waits until the second item's text appears anywhere in the decor view, because items
        // arrive after the page is built.
        Await.until(() -> shown(feed.getWindow().getDecorView(), "内容 2") != null);

        // 内容 SDK 记下的 Application 每个进程只有一个（第一个测试的）；Robolectric 每个测试另建一个
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        ((View) shown(feed.getWindow().getDecorView(), "内容 2").getParent()).performClick();

        // The click on the item's parent view must have started the news detail page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(DPNewsDetailActivity.class, next).setup().get();
        assertFalse(detail.isFinishing());
        // The detail page built from that intent must stay open and show the same item's text.
        assertNotNull(shown(detail.getWindow().getDecorView(), "内容 2"));
    }

    /** The like guide hidden while its press animation runs stops there: no replay is left to run on the removed overlay. */
    @Test
    public void hiddenLikeGuideStopsAnimating() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DPLikeGuideView guide = new DPLikeGuideView(activity);
        guide.setParentView(activity.findViewById(android.R.id.content));
        guide.show();
        // Hiding right after show makes the hide land while the press animation is running.
        guide.hide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of idling, a next scheduled time of zero means no task is left on the
        // main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
