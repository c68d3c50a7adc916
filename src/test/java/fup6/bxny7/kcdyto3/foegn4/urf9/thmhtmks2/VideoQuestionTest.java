/*
 * Runs VideoQuestionFragment inside a bare FragmentActivity against the quiz backend. It checks
 * answering, payment, the streak, the double-reward panel, the withdraw entry and the floating
 * packet. Each test calls openQuiz first: it primes the streak, stores the index page in the page
 * field, resets the per-round answer counter, attaches the fragment and pauses the choreographer.
 * options locates the option views through the fragment's view structure, and firstAnswerCode
 * turns the first question's answer code into an option index. One test swaps in its own backend,
 * built from a modified copy of the stub data, and restores the previous one afterwards.
 */
package fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elmetix.app.ui.web.WithdrawVideoActivity;
import com.elmetix.refreshbrush.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import app.cache.Await;
import app.cache.TestBackend;
import app.config.ConfigRepository;
import app.elmetix.QuizBackend;
import app.video.pager.VideoPagerView;
import server.BackendServer;
import video.answer.reward.view.DoubleRewardView;

/** The quiz tab shows the server's question over its video, records the answer, pays for a right one (with the double-reward panel when the config turns it on) and shows the wrong-answer dialog for a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionTest {

    /**
     * Host of the fragment; openQuiz replaces it in every test.
     */
    private FragmentActivity activity;
    /**
     * The model object of video-question/index; the url assertion and firstAnswerCode read
     * questionlist from it.
     */
    private JSONObject page;

    @Before
    public void setUp() throws Exception {
        // 用户同意隐私后启动方所做：广告层开启，答题进入奖励模式
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
    }

    /** opens the quiz tab on the backend the app is pointed at */
    private void openQuiz() throws Exception {
        // 连对从1开始（状态在同一 JVM 的测试间保留）
        QuizBackend.get("video-question/answer?isRight=0");
        // The order matters: the wrong answer comes first, so the right answer that follows leaves
        // the streak at exactly 1.
        QuizBackend.get("video-question/answer?isRight=1");
        page = QuizBackend.get("video-question/index").getJSONObject("model");
        // 每轮第 adshow_per_round 题答对要看广告（这里没有广告填充）：从轮首开始
        MMKV.defaultMMKV().encode("video_show_answer_count", 0);
        // The fragment is added with commitNow, so its views exist once openQuiz returns.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VideoQuestionFragment.newInstance(0)).commitNow();
        // 浮动红包一直在动：帧只随时钟推进
        ShadowChoreographer.setPaused(true);
    }

    /** the option views of the question panel, once it shows */
    private TextView[] options() {
        // The question panel is taken to be the last child of the fragment's root view.
        ViewGroup root = activity.findViewById(android.R.id.content);
        ViewGroup fragmentRoot = (ViewGroup) root.getChildAt(0);
        View last = fragmentRoot.getChildAt(fragmentRoot.getChildCount() - 1);
        // The panel counts only if it is a visible LinearLayout with exactly two children, the
        // second being the LinearLayout that holds the options; any other shape returns null so
        // the callers' await keeps polling.
        if (!(last instanceof LinearLayout) || last.getVisibility() != View.VISIBLE
                || ((LinearLayout) last).getChildCount() != 2 || !(((LinearLayout) last).getChildAt(1) instanceof LinearLayout)) {
            return null;
        }
        LinearLayout list = (LinearLayout) ((LinearLayout) last).getChildAt(1);
        // Every child of the option list is cast to TextView, in order, so option i is views[i].
        TextView[] views = new TextView[list.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = (TextView) list.getChildAt(i);
        }
        // An empty list also returns null, so a non-null result always has at least one option.
        return views.length == 0 ? null : views;
    }

    private int firstAnswerCode() throws Exception {
        // answercode is 1-based, and callers subtract one to index options; for example, code 3
        // selects options()[2].
        return page.getJSONArray("questionlist").getJSONObject(0).getInt("answercode");
    }

    @Test
    public void rightAnswerPaysAndKeepsTheStreak() throws Exception {
        openQuiz();
        int coin = QuizBackend.coin();
        int streak = QuizBackend.streak();
        Await.until(() -> options() != null);
        VideoPagerView pager = activity.findViewById(R.id.listPlayerView);
        // The pager plays the video of the selected question
        assertEquals(page.getJSONArray("questionlist").getJSONObject(0).getString("url"), pager.getCurrentUrl());

        options()[firstAnswerCode() - 1].performClick();
        // Waits until the balance is exactly 200 above the balance read before the click.
        Await.until(() -> QuizBackend.coinOr(coin) - coin == 200);
        // 答对后一秒自动翻题：已答对的题不再记成答错
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both values are checked only after the two idled seconds, once the question has turned.
        assertEquals(streak + 1, QuizBackend.streak());
        assertEquals(coin + 200, QuizBackend.coin());
    }

    @Test
    public void rightAnswerWithDoubleRewardShowsTheDoublePanelCountingDown() throws Exception {
        // The double-reward backend replaces the current one here; the finally block restores it
        // even if an assertion fails.
        BackendServer server = doubleRewardBackend();
        // 应用缓存着先前取到的配置
        ConfigRepository.getInstance().cachedJson = null;
        try {
            openQuiz();
            Await.until(() -> options() != null);
            options()[firstAnswerCode() - 1].performClick();
            DoubleRewardView panel = activity.findViewById(R.id.view_answer_video_double_reward);
            Await.until(() -> panel.getVisibility() == View.VISIBLE);
            assertEquals("翻倍最高可得0.02元", ((TextView) panel.findViewById(R.id.tv_desc)).getText().toString());
            // The countdown text is two digits between 01 and 05 when read, so the panel is still
            // counting.
            assertTrue(((TextView) panel.findViewById(R.id.tv_count_down)).getText().toString().matches("0[1-5]"));
            // 倒数完收起
            Await.until(() -> panel.getVisibility() == View.GONE);
        } finally {
            // Cleared again so later tests fetch the configuration from the restored backend.
            ConfigRepository.getInstance().cachedJson = null;
            TestBackend.restore(server);
        }
    }

    /** a backend replacement of its own whose app config turns the double reward on */
    private static BackendServer doubleRewardBackend() throws Exception {
        // Reads stubs/server/data.json relative to the working directory and sets double_reward on
        // appConfig.ad_config.elmetix_correct.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("appConfig").getAsJsonObject("ad_config").getAsJsonObject("elmetix_correct").addProperty("double_reward", true);
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The backend.data property points at the temporary copy only while TestBackend.fresh
        // runs, so fresh must read the file during that call: the finally block clears the
        // property and deletes the file even if fresh throws.
        System.setProperty("backend.data", file.toString());
        try {
            return TestBackend.fresh();
        } finally {
            System.clearProperty("backend.data");
            Files.delete(file);
        }
    }

    @Test
    public void wrongAnswerPaysNothingAndEndsTheStreak() throws Exception {
        openQuiz();
        int coin = QuizBackend.coin();
        Await.until(() -> options() != null);
        // Picks a wrong option: if the answer code is 1 it clicks index 1, otherwise index 0; for
        // example, code 3 clicks the first option, which is wrong.
        options()[firstAnswerCode() == 1 ? 1 : 0].performClick();
        // Waits until the backend reports a streak of 0; the balance must be unchanged at that
        // point.
        Await.until(() -> QuizBackend.streakOr(-1) == 0);
        assertEquals(coin, QuizBackend.coin());
        // 配置 has_window：答错弹窗
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_relive) != null);
    }

    @Test
    public void withdrawEntryOpensTheWithdrawPageWithItsBridge() throws Exception {
        openQuiz();
        Await.until(() -> options() != null);
        activity.findViewById(R.id.tv_withdrawal).performClick();
        // This local page hides the field of the same name.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawVideoActivity.class.getName(), page.getComponent().getClassName());
        WithdrawVideoActivity web = Robolectric.buildActivity(WithdrawVideoActivity.class, page).setup().get();
        // The WebView's last loaded URL ends in account/videowithdraw, and an object is registered
        // under the DRQFQ name.
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("account/videowithdraw"));
        assertNotNull(shadowOf(web.getWebView()).getJavascriptInterface("DRQFQ"));
    }

    @Test
    public void luckyGroupPacketOpensTheChatGroupPage() throws Exception {
        openQuiz();
        // Waits for the floating packet, whose frames advance only with the clock because openQuiz
        // paused the choreographer.
        Await.until(() -> activity.findViewById(R.id.qfq_float_packet_view).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.qfq_float_packet_view).performClick();
        // The chat page is started through the application context, so its intent sits in the
        // application's shadow, not the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getStringExtra("ext_webView_from_url").endsWith("luckygroup/chat/list2"));
    }
}
