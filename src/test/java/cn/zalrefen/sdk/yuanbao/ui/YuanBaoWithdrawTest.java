/*
 * Runs the yuanbao withdraw flow from the quiz fragment to YuanBaoWithdrawDialog and the result
 * screen it starts, against the test backend. openFromQuiz waits until the entry shows the
 * expected balance, clicks it, builds the dialog from the started intent, and waits for the
 * dialog's info text before returning. One test uses a fresh backend with a balance of 0 and
 * expects a result carrying 0. The other binds an account, earns at least 30 by answering
 * questions right, and expects 30 to be withdrawn and deducted on the server.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elmetix.refreshbrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.cache.Await;
import app.cache.TestBackend;
import app.elmetix.QuizBackend;
import app.home.UserInfoManager;
import fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2.VideoQuestionFragment;
import server.BackendServer;

/** The quiz tab's yuanbao entry opens the withdraw dialog; too few yuanbao is refused, a bound account with enough is paid. */
@RunWith(RobolectricTestRunner.class)
public class YuanBaoWithdrawTest {

    @Before
    public void setUp() {
        // 用户同意隐私后启动方所做：广告层开启，答题进入奖励模式
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
    }

    /** opens the quiz tab, taps its yuanbao entry once the server's balance shows, and opens the dialog it starts */
    private static YuanBaoWithdrawDialog openFromQuiz(int balance) {
        // A bare FragmentActivity hosts the quiz fragment, and commitNow attaches it before any
        // view is looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VideoQuestionFragment.newInstance(0)).commitNow();
        // 浮动红包一直在动：帧只随时钟推进
        ShadowChoreographer.setPaused(true);
        // 窗口显示时系统所做（Robolectric 的窗口不报可见）：元宝入口据此开始接收余额
        host.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The wait needs both the entry's visibility and the balance text; the number is compared
        // as a string, so 30 matches the text "30".
        Await.until(() -> host.findViewById(R.id.view_yuan_bao_withdraw).getVisibility() == View.VISIBLE
                && String.valueOf(balance).contentEquals(((TextView) host.findViewById(cn.zalrefen.sdk.R.id.tv_yuanbao)).getText()));
        host.findViewById(R.id.view_yuan_bao_withdraw).performClick();
        // The click only records an intent, so the dialog is built from it by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        YuanBaoWithdrawDialog dialog = Robolectric.buildActivity(YuanBaoWithdrawDialog.class, intent).setup().get();
        // 取到远端配置（提现平台）后按钮才生效
        Await.until(() -> ((TextView) dialog.findViewById(R.id.tv_info)).length() > 0);
        return dialog;
    }

    @Test
    public void tooFewYuanbaoIsRefused() throws Exception {
        // A fresh backend gives the zero balance this test expects, and restore in finally puts
        // the shared one back even if an assertion fails.
        BackendServer server = TestBackend.fresh();
        try {
            YuanBaoWithdrawDialog dialog = openFromQuiz(0);
            dialog.findViewById(R.id.btn_withdraw).performClick();
            Intent result = shadowOf(dialog).getNextStartedActivity();
            assertEquals(YuanBaoWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
            // With 0 yuanbao the result screen is told that 0 was withdrawn; -1 only shows up if
            // the extra is missing.
            assertEquals(0, result.getIntExtra("withdraw", -1));
        } finally {
            TestBackend.restore(server);
        }
    }

    @Test
    public void boundAccountWithEnoughIsPaid() throws Exception {
        // The account is bound on the server and the local user info refreshed before the dialog
        // opens, and the wait makes sure the bound flag has arrived.
        QuizBackend.get("share/bindwechat?openId=o1&nickname=n");
        UserInfoManager.getInstance().refresh();
        Await.until(() -> UserInfoManager.getInstance().getUserInfo() != null
                && UserInfoManager.getInstance().getUserInfo().isWechatBound());
        // Each right answer adds yuanbao on the server, and the loop stops at 30 or more, the
        // amount this withdrawal takes.
        while (QuizBackend.yuanbao() < 30) {
            QuizBackend.get("video-question/answer?isRight=1");
        }
        int before = QuizBackend.yuanbao();

        YuanBaoWithdrawDialog dialog = openFromQuiz(before);
        dialog.findViewById(R.id.btn_withdraw).performClick();
        // The dialog finishes once the payment answer is handled, so the server balance is read
        // only after that.
        Await.until(dialog::isFinishing);
        // For example, a balance of 34 must drop to 4.
        assertEquals(before - 30, QuizBackend.yuanbao());
        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(YuanBaoWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
        assertEquals(30, result.getIntExtra("withdraw", -1));
    }
}
