/*
 * Runs the seven-day withdraw flow against a fresh TestBackend server. setUp creates InitProvider
 * as the system would at process start, starts the SDK and opens a plain home activity; tearDown
 * restores the previous server. DayWithdrawManager.requestWithdraw launches DayWithdrawDialog with
 * the day list as a Serializable extra. The first test closes it and checks that the callback gets
 * false and -1; the second confirms, is sent to the bind dialog, posts a bind request, then
 * returns RESULT_OK and expects a successful result dialog. Robolectric only records started
 * activities, so each one is built from its captured Intent.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elmetix.refreshbrush.R;
import app.cache.Await;
import app.cache.Started;
import app.core.client.provider.InitProvider;
import app.cache.TestBackend;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawResultDialog;
import app.sdk.loader.impl.NetworkLoaderImpl;
import server.BackendServer;
import vch.qqf.common.loader.QfqNetworkLoader;

/** The 7-day Alipay withdraw dialog opens on a withdrawable day and reports its outcome to the waiting caller. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawTest {
    private BackendServer server;
    private Activity home;
    /**
     * Filled by the first test's callback in the order success, code, message.
     */
    private final Object[] outcome = new Object[3];

    @Before
    public void setUp() throws Exception {
        server = TestBackend.fresh();
        // 进程启动时系统创建 InitProvider，把 Application 交给 ServiceManager2
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.elmetix.refreshbrush.init.provider";
        info.grantUriPermissions = true;
        // create(info) attaches this provider info and runs the provider's onCreate, which is how
        // the Application gets handed on before initSdk.
        Robolectric.buildContentProvider(InitProvider.class).create(info);
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        home = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // Restoring the saved server keeps this test's fresh backend from leaking into later
        // tests.
        TestBackend.restore(server);
    }

    /** 签到前的自动弹窗（CheckInManager.showDialog）：今日可提现则打开七天提现弹窗，用户关闭时回报等待方 */
    @Test
    public void dialogOpensForTodayAndCloseIsReported() throws Exception {
        DayWithdrawManager.getInstance().requestWithdraw(home, (success, code, msg) -> {
            outcome[0] = success;
            outcome[1] = code;
            outcome[2] = msg;
        });
        // Started.await waits until the home activity has launched the dialog and returns that
        // Intent.
        Intent opened = Started.await(home, DayWithdrawDialog.class);
        DayWithdrawListModel model = (DayWithdrawListModel) opened.getSerializableExtra("dayWithdraw");
        // Day 1 and the entry value 3 come from the fresh backend's data, so changing that data
        // changes these expectations.
        assertEquals(1, model.currentDay);
        assertEquals(3, model.list.get(0).alipayEveryDayWithdrawEnum);

        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, opened).setup().get();
        dialog.findViewById(R.id.iv_close).performClick();
        // Closing reports failure with code -1 to the waiting callback and finishes the dialog.
        assertEquals(false, outcome[0]);
        assertEquals(-1, outcome[1]);
        assertTrue(dialog.isFinishing());
    }

    /**
     * 确认提现：服务端配置跳过视频（dwVideoType -1）；未绑支付宝时打开绑定弹窗（请求码 18），
     * 绑定成功返回后领取奖励并打开成功的结果弹窗
     */
    @Test
    public void confirmAsksToBindAlipayThenPaysAward() throws Exception {
        DayWithdrawManager.getInstance().requestWithdraw(home, (success, code, msg) -> { });
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, Started.await(home, DayWithdrawDialog.class)).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        // Confirming leads straight to the bind dialog, with no video step in between.
        Intent bind = Started.await(dialog, DayWithdrawFailureDialog.class);

        // 支付宝 App 不在此处：授权码到手后应用的绑定代码所发的请求（AlipayAuth.bindAlipay）
        JSONObject[] bound = new JSONObject[1];
        JSONObject code = new JSONObject().put("code", "auth-code-1");
        new NetworkLoaderImpl().postQfqDataWithPath("https://server.example/", "Share/BindAlipay", code, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                bound[0] = response;
            }

            @Override
            public void onErrorResponse(String error) {
                // An error stores an empty object so that the wait below ends; optInt then gives
                // -1 and the assertion fails instead of hanging.
                bound[0] = new JSONObject();
            }
        });
        Await.until(() -> bound[0] != null);
        assertEquals(0, bound[0].optInt("status", -1));
        // 绑定弹窗以请求码 18 返回 RESULT_OK（授权成功），提现弹窗才去领取奖励
        shadowOf(dialog).receiveResult(bind, Activity.RESULT_OK, null);
        // The success extra is read with a default of false, so a result dialog launched without
        // it fails the test.
        assertTrue(Started.await(dialog, DayWithdrawResultDialog.class).getBooleanExtra("success", false));
    }
}
