package app.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.model2.AdPageInfo;
import ad.reward.VideoResponseCallback;
import analytics.sensors.AdFacade;
import app.ads.ConfigDialogLoader;
import app.ads.launcher.AdLauncher;
import app.popup.RewardPackPopActivity;
import com.ad.sdk.core.popup.PopupAdActivity;
import com.velnelin.sdk.ad.popup.RedPopupActivity;
import com.elmetix.refreshbrush.R;

/**
 * A reward with a pop-window (the phone tools' loadVideoWithDialog) shows the coins and the balance, closes
 * itself after its time, then asks for the full-screen video the window names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupTest {

    @Test
    public void popupShowsCoinsThenHandsOverToTheVideo() {
        Activity host = Robolectric.setupActivity(Activity.class);
        List<Boolean> results = new ArrayList<>();
        AdLauncher.loadRewardDialog(host, 5, "npTaste_full", "恭喜获得", 300, "金币", new VideoResponseCallback() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean isValid, String id) {
                results.add(isValid);
            }
        });
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoRewardDialogActivity.class.getName(), opened.getComponent().getClassName());

        VideoRewardDialogActivity popup = Robolectric.buildActivity(VideoRewardDialogActivity.class, opened).setup().get();
        assertEquals("恭喜获得300金币", ((TextView) popup.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        String balance = ((TextView) popup.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString();
        assertTrue(balance, balance.matches("\\d+≈\\d+\\.\\d元"));

        // 默认 3 秒后弹窗自行关闭，宿主接着请求全屏视频：加载器工厂按渠道名的 hash 选适配器，
        // 配置里的渠道名是隐藏的空串，不命中任何分支，于是以失败收场
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(popup.isFinishing());
        assertEquals("[false]", results.toString());
    }

    /**
     * A pop-window whose style or config the launcher cannot use answers with an error instead of leaving the
     * host waiting: an unknown style (the platform adapter's mode 0), a reward window with no config, a gift
     * window whose config is cut short, and a reward window whose config names no ad to play after it.
     */
    @Test
    public void popupThatCannotRunAnswersWithAnError() {
        Activity host = Robolectric.setupActivity(Activity.class);
        List<String> answers = new ArrayList<>();
        ConfigDialogLoader.ConfigDialogCallback callback = new ConfigDialogLoader.ConfigDialogCallback() {
            @Override
            public void onDialogClose() {
                answers.add("close");
            }

            @Override
            public void onDialogError(String msg) {
                answers.add("error");
            }
        };
        AdFacade.createAdapter().showConfigDialog(host, 0, "{}", callback);
        AdFacade.createAdapter().showConfigDialog(host, 1, "", callback);
        AdFacade.createAdapter().showConfigDialog(host, 2, "{\"text1\":\"开", callback);
        AdFacade.createAdapter().showConfigDialog(host, 1, "{}", callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[error, error, error, error]", answers.toString());
    }

    @Test
    public void packPopWithoutCloseSectionShowsItsCloseButtonAfterTheDefaultCountdown() throws Exception {
        AdPageInfo info = new AdPageInfo();
        info.jsonToObject(new JSONObject("{\"title\":\"恭喜获得100金币\",\"adCode\":\"pack_feed\",\"topButtonInfo\":{\"text\":\"开\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardPackPopActivity.class).putExtra("", info);
        RewardPackPopActivity pop = Robolectric.buildActivity(RewardPackPopActivity.class, intent).setup().get();

        // the ad layer calls this as it starts loading the pack's ad
        pop.onAdLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, pop.closeIcon.getVisibility());
        assertTrue(pop.closeIcon.isEnabled());
    }

    @Test
    public void popupAdWithoutAnAdCodeJustCloses() {
        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PopupAdActivity.class)).setup().get();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void redPopupWithoutItsPopInfoJustCloses() {
        RedPopupActivity popup = Robolectric.buildActivity(RedPopupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPopupActivity.class)).setup().get();
        assertTrue(popup.isFinishing());
    }
}
