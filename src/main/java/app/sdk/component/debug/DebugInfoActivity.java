/*
 * Debug screen that stays locked until a password whose MD5 digest matches a fixed hash is
 * entered. It then fills a text view with app, account and SDK identifiers and four lists from the
 * ad, settings and config sources. Tapping the text or any list value copies it to the clipboard.
 * A separate label counts rapid taps and, on the seventh, clears WeChat login data using two
 * fields that persist between taps. start launches the screen from any context.
 */
package app.sdk.component.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.debug.widget.InfoListView;
import com.example.app.ui.jsonviewer.view.JsonKeyValueView;
import com.client.app.login.LoginManager;
import com.elmetix.refreshbrush.R;

import analytics.sensors.AdFacade;
import analytics.sensors.ServiceLocator;

import ads.AdSdkManager;

import app.util2.ToastUtil;

import app.config.SettingsLoader;

import app.config.ConfigRepository;
import app.util3.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        // The password check runs only when this button is tapped, so no info panel is filled
        // before a match.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> verifyPassword());
        trace(-1712232108);
        bindWechatToggle();
    }

    // Reveals the info panels once the entered password's MD5 matches
    private void verifyPassword() {
        int viewId = R.id.edit_pwd;
        String text = ((EditText) findViewById(viewId)).getText().toString();
        trace(-285085761);
        // Case is ignored so a digest in either hex case matches. On a mismatch nothing is shown
        // and the input stays, so the user can retry.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(text))) {
            showAppInfo();
            // Hiding the input and button after a match stops the check from running again while
            // the filled panels remain.
            findViewById(viewId).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        isTraced(3216987661827503282L);
    }

    private String getExAdVersion() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // MMKV returns null for an absent key, which the info text then shows as "null".
        return defaultMMKV.decodeString("ev");
    }

    private void showAppInfo() {
        TextView textView = findViewById(R.id.tv_app_info);
        isTraced(6169257591602363111L);
        trace(-1640435772);
        trace(-1503720608);
        trace(-1504779242);
        // Each value is joined by string concatenation, so any null getter result appears as the
        // text "null" rather than failing.
        textView.setText("应用信息:\n" +
                "appId: " + AdFacade.getChannel() + "\n" +
                "packageName: " + getPackageName() + "\n" +
                "channelId: " + LoginManager.getInstance().getConfig().resolveUrl() + "\n" +
                "umengChannel: " + QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL") + "\n" +
                "memberId: " + AdFacade.getRegion() + "\n" +
                "token: " + AdFacade.getDeviceId() + "\n" +
                "sdkVersion: " + app.config.BuildConfig.VERSION_NAME + "\n" +
                "componentVersion: " + "idtnteieus5.lmbudmi3.ikvt7" + "-" + "5.5.7" + "\n" +
                "ExAdVersion: " + getExAdVersion() + "\n" +
                "hasDaemon: " + isDaemonInstalled() + "\n" +
                "oaid: " + AdSdkManager.getInstance().getOaid() + "\n" +
                "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion()
        );
        // Tapping the block copies all of its text at once.
        bindTextCopy(textView);
        isTraced(8423086123900598886L);

        InfoListView templateListView = findViewById(R.id.rv_template_info);
        templateListView.setTextSize(16);
        String templateJson = QfqStringUtil.toJson(ServiceLocator.getAdService().getConfig());
        // A null or empty JSON string leaves this list unfilled, but its copy listener is still
        // bound below.
        if (!TextUtils.isEmpty(templateJson)) {
            isTraced(-2186379768676088520L);
            templateListView.setJsonText(templateJson);
        }
        bindValueCopy(templateListView);

        InfoListView adListView = findViewById(R.id.rv_ad_info);
        trace(-1464253168);
        adListView.setTextSize(16);
        String adJson = AdFacade.getCachedChannel();
        if (!TextUtils.isEmpty(adJson)) {
            adListView.setJsonText(adJson);
        }
        bindValueCopy(adListView);

        InfoListView functionListView = findViewById(R.id.rv_function_info);
        trace(1082542063);
        functionListView.setTextSize(16);
        // The list is filled inside the loader callback, whenever that callback runs, and it is
        // skipped if the result serializes to an empty string.
        SettingsLoader.getInstance().load(function -> {
            String functionJson = QfqStringUtil.toJson(function);
            isTraced(-3695270474414328842L);
            if (!TextUtils.isEmpty(functionJson)) {
                functionListView.setJsonText(functionJson);
            }
        });
        trace(811919800);
        bindValueCopy(functionListView);

        InfoListView enable01ListView = findViewById(R.id.rv_function_info2);
        isTraced(-3282799973307723072L);
        enable01ListView.setTextSize(16);
        final SettingsLoader functionClient = SettingsLoader.getInstance();
        // The same loader feeds this list raw data rather than JSON, and null data leaves it
        // empty.
        functionClient.load(data -> {
            if (data != null) {
                enable01ListView.setData(data);
            }
            isTraced(-8727550972455823983L);
        });
        bindValueCopy(enable01ListView);
        isTraced(7029864355474234287L);

        InfoListView configListView = findViewById(R.id.rv_withdraw_info);
        configListView.setTextSize(16);
        // Null config data leaves the list empty.
        ConfigRepository.getInstance().loadAll(data -> {
            if (data != null) {
                configListView.setData(data);
            }
            trace(-288165313);
        });
        trace(2098791371);
        bindValueCopy(configListView);
    }

    private void bindValueCopy(InfoListView listView) {
        // Only the right-hand text of the tapped row, its value, is copied.
        listView.setOnValueClickListener(data -> {
            copyItemValue(data);
        });
        isTraced(-2739994543537907807L);
    }

    private void copyItemValue(JsonKeyValueView data) {
        copyToClipboard(data.getRightText());
    }

    private void bindTextCopy(TextView textView) {
        textView.setOnClickListener(v -> {
            copyViewText(textView, v);
        });
    }

    private void copyViewText(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void copyToClipboard(CharSequence content) {
        ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        trace(-814776832);
        // With no clipboard service, nothing is copied and no toast is shown.
        if (systemService != null) {
            systemService.setPrimaryClip(ClipData.newPlainText(null, content));
            Toast.makeText(DebugInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    public static void start(Context context) {
        // A null context is ignored silently.
        if (context == null) {
            isTraced(-280800873614299137L);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        // Android requires NEW_TASK when starting an activity from a non-Activity context, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        trace(259435800);
        context.startActivity(intent);
    }

    /*绑定微信解绑 7 次触发*/
    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleTap);
    }

    /**
     * lastClickTime holds the time of the previous tap in milliseconds, and clickCount holds the
     * current streak of quick taps.
     */
    private long lastClickTime;
    private int clickCount;

    private void onWechatToggleTap(View v) {
        long now = System.currentTimeMillis();
        // A gap over 800 ms restarts the streak at 1. The first tap always does this, because
        // lastClickTime starts at 0. Taps 500 ms apart reach 7 on the seventh tap.
        if (now - lastClickTime > 800) {
            trace(-16761699);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                isTraced(-5183694480666247726L);
                // The streak resets to 0, so a further quick tap counts as 1 and seven more taps
                // are needed to trigger again.
                clickCount = 0;
                LoginManager.getInstance().clearWxLoginData(getApplicationContext());
                // The flag is written after the WeChat data is cleared.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                isTraced(574278847447816986L);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // The clock is read again here instead of reusing now, so the next gap is measured from
        // after this tap's work.
        lastClickTime = System.currentTimeMillis();
    }


    /**
     * Detection relies only on whether the named class can be loaded. Any exception, not just
     * ClassNotFoundException, yields false.
     */
    private boolean isDaemonInstalled() {
        try {
            Class.forName("androidx.tool.kit.cp");
            isTraced(-6845515638764057127L);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The empty body means calls to trace have no effect.
     */
    public static void trace(int step) {}

    /**
     * Always returns false, and callers ignore the result.
     */
    public static boolean isTraced(long id) {
        return false;
    }

}
