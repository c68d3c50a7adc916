/*
 * Runs each test against a fresh backend replacement, restored afterwards, with the choreographer
 * paused and the SDK initialized. The first test refreshes the check-in info, opens
 * CheckinActivity through openCheckinPage, waits for the normal button to show the day's coins,
 * clicks it and reads the reward popup's model extra. The second puts an eighth-day streak
 * straight into UserInfoManager's LiveData, checks CheckinRewardActivity's fallback text, then
 * puts the old value back.
 */
package app.client.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import com.app.sdk.dialog.RewardPopupActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import com.elmetix.refreshbrush.R;
import app.cache.Await;
import app.cache.Started;
import app.cache.TestBackend;
import app.home.UserInfoManager;
import app.reward.client.entity.CheckinInfo;
import server.BackendServer;
import user.UserManager;

/** The legacy check-in page offers the day's coins, checks in (Home/Checkin) and shows the reward popup with the doubling choice. */
@RunWith(RobolectricTestRunner.class)
public class CheckinPageTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A backend of its own gives this test fresh account state; tearDown stops it and points
        // requests back at the shared one.
        server = TestBackend.fresh();
        // 按钮的缩放动画无限循环：帧只随时钟推进
        ShadowChoreographer.setPaused(true);
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestBackend.restore(server);
    }

    @Test
    public void normalCheckinShowsRewardWithDoubling() throws Exception {
        // 首页 onResume 同步签到信息
        CheckinInfo before = UserManager.getInstance().getCheckinInfoLiveData().getValue();
        UserManager.getInstance().refreshCheckinStatus();
        // Compares by reference: the wait ends once the LiveData holds a new object, whatever its
        // contents.
        Await.until(() -> UserManager.getInstance().getCheckinInfoLiveData().getValue() != before);

        Activity home = Robolectric.setupActivity(Activity.class);
        CheckinActivity.openCheckinPage(home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        CheckinActivity page = Robolectric.buildActivity(CheckinActivity.class, opened).setup().get();
        Button normal = page.findViewById(R.id.btn_normal);
        // The button text arrives after the backend replies; 300 coins is the amount this test
        // expects the fresh account to be offered.
        Await.until(() -> "普通签到(300金币)".contentEquals(normal.getText()));

        normal.performClick();
        Intent popupIntent = Started.await(page, RewardPopupActivity.class);
        JSONObject first = new JSONObject(popupIntent.getStringExtra("ext_popwindow_model"));
        // The popup model must carry the same 300 coins and a top button whose data is double, the
        // doubling choice.
        assertEquals("300", first.getString("rewardCount"));
        assertEquals("double", first.getJSONObject("topButtonInfo").getString("data"));
    }

    /** 连签第 8 天（七日表之外）打开红包页：提示回落为最高1元 */
    @Test
    public void redPacketPageOnEighthStreakDayShowsFallbackText() {
        CheckinInfo before = UserInfoManager.getInstance().getCheckinInfo().getValue();
        // A streak of 8 lies past the seven entries of checkinCoinList, so the page must show the
        // fixed fallback text instead of a value from the list.
        UserInfoManager.getInstance().getCheckinInfo().setValue(new Gson().fromJson(
                "{\"checkinKeepDays\":8,\"checkinCoinList\":[100,150,200,300,400,500,600]}", CheckinInfo.class));
        try {
            CheckinRewardActivity page = Robolectric.buildActivity(CheckinRewardActivity.class).setup().get();
            TextView content = page.findViewById(R.id.tv_content);
            assertEquals("最高1元", content.getText().toString());
        } finally {
            UserInfoManager.getInstance().getCheckinInfo().setValue(before);
        }
    }
}
