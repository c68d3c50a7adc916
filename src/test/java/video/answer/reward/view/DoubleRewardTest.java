/*
 * Exercises the double-reward offer with the ad layer started but no ad filling. setUp starts the
 * SDK, builds a host activity, takes the multiplier code from QuizBackend's right-answer reply and
 * records the coin balance. One test opens RewardDoubleActivity from the host, declines, and
 * expects the result screen with the base 200 coins and an unchanged balance. The other clicks a
 * DoubleRewardView and waits for the failure toast, again with no coins added.
 */
package video.answer.reward.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.cache.Await;
import app.elmetix.QuizBackend;
import app.video.answer.ui.guide.reward.RewardDoubleActivity;
import app.video.answer.ui.guide.reward.RewardResultActivity;

/**
 * The double-reward offer after a right answer. The build has no ad that fills (AdLoadingTest): a tap on the
 * panel is refused with the app's message and pays nothing; declining on the reward screen shows the base reward.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleRewardTest {

    private FragmentActivity host;
    private String code;
    private int before;

    @Before
    public void setUp() throws Exception {
        // 用户同意隐私后启动方所做：广告层开启
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        // RewardDoubleActivity.start needs an activity to launch from, and DoubleRewardView needs
        // one to be shown in.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 答对时服务端给的翻倍码
        code = QuizBackend.get("video-question/answer?isRight=1").getJSONObject("model")
                .getJSONObject("multiple").getString("multiplecode");
        before = QuizBackend.coin();
    }

    @Test
    public void decliningTheDoubleShowsTheBaseReward() throws Exception {
        RewardDoubleActivity.start(host, 200, code, () -> { });
        // Robolectric only records the launch, so the screen is built by hand from the recorded
        // Intent, which carries the 200 and the code.
        Intent start = shadowOf(host).getNextStartedActivity();
        RewardDoubleActivity screen = Robolectric.buildActivity(RewardDoubleActivity.class, start).setup().get();

        // 不看广告翻倍：直接领基础奖励
        screen.findViewById(cn.zalrefen.sdk.R.id.btn_negative).performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(200, result.getIntExtra("coin", 0));
        // The balance still equals the value read in setUp, so declining pays nothing on the
        // backend.
        assertEquals(before, QuizBackend.coin());
    }

    @Test
    public void panelTapWithoutAdClaimsNothing() throws Exception {
        DoubleRewardView view = new DoubleRewardView(host);
        host.setContentView(view);
        view.setRewardInfo(200, code, false);
        view.performClick();
        // The toast appears asynchronously, so the test polls with Await until the latest toast
        // text matches.
        Await.until(() -> "无效视频, 获取奖励失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, QuizBackend.coin());
    }
}
