/*
 * Shows the result popup after setting a call show, where success or failure picks the icon, texts
 * and button. On success it may instead offer a withdrawal chance, when an interstitial ad is
 * available and the tab modules include one named native_cjs_show; that finding is cached in a
 * static flag. The reward button records native_cjs_show in BottomTabManager, dismisses and
 * finishes the hosting Activity. Every path reports a feed ad code and blocks outside dismissal,
 * and a success also posts a START_CALL_LISTENER event.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import app.ads.AdSdk;

import event.CallEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.tabs.TabManager;

import org.greenrobot.eventbus.EventBus;

import config.ServerConfigManager;

/**
 * <pre>
 *     描述  设置成功或失败弹窗
 * </pre>
 */

public class ContactCallDialer extends BaseResultPopup {

    /**
     * Cached for the whole process and shared by all instances. null means not yet checked.
     * Once true, it is never recomputed.
     */
    private static Boolean nativeCjsShown = null;
    private boolean keepOpen = true;

    /**
     * 构造器
     *
     * @param context       上下文
     * @param setSuccess    是否是设置成功
     * @param isBlackNumber 是否是黑名单
     */
    public ContactCallDialer(Context context, boolean setSuccess, boolean isBlackNumber) {
        super(context);
        getRequestCode();
        // 设置弹窗图标显示或隐藏
        findViewById(R.id.setRotateIv).setVisibility(setSuccess ? View.VISIBLE : View.GONE);
        setImageRes(R.id.setRotate2Iv, setSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        Button btn = (Button) findViewById(R.id.btn01);
        // The check runs again for each dialog until it has once found the module for a success
        // result with an interstitial available.
        if (nativeCjsShown == null || !nativeCjsShown) {
            trackStep(-9048568957198717755L, "fmw");
            // Both conditions are needed: without an available interstitial, or on a failed
            // result, the modules are not scanned and the flag ends up false, so a later success
            // dialog checks again.
            if (AdSdk.getInterstitialLoader().isAvailable() && setSuccess) {
                List<IQfqModule> modules = TabManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        // Calling equals on the constant keeps a module whose config name is null
                        // from throwing.
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            trackStep(-5334788588964484147L, "jwmtpxqh");
                            nativeCjsShown = true;
                            break;
                        }
                    }
                }
            }
            computeDelay();
            // Only a null flag becomes false here, so a true found above is kept; it also makes
            // the unboxing in the next condition safe from a null.
            if (nativeCjsShown == null) nativeCjsShown = false;
        }

        if (nativeCjsShown && setSuccess) {
            btn.setText("去提现");
            getSeed(false);
            // The server amount is inserted as given; if it is null, String.format writes the word
            // null into the text.
            String amount = ServerConfigManager.getConfig().getWithdrawAmount();
            // 第一段
            setTextOf(R.id.tv01, "设置成功！");
            // With amount "0.3" this reads "恭喜您获得\n提现0.3元的机会", with "提现0.3元" bold. The span
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得\n");
            builder.append(String.format("提现%s元", amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getRequestCode();
            builder.append("的机会");
            // 第二段
            setTextOf(R.id.tv02, builder).setTypeface(Typeface.DEFAULT);
            // The lambda captures the constructor's context so the reward action can finish it
            // when it is an Activity.
            QfqFunctionUtil.setClickEvent(btn, () -> onRewardConfirm(context));
            getSeed(true);
        } else {
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, this::onOkClick);
            String message = setSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！";
            setTextOf(R.id.tv01, message);
        }
        // On failure tv02 is hidden; on success without the withdrawal offer it stays visible with
        // whatever text the layout gives it.
        findViewById(R.id.tv02).setVisibility(setSuccess ? View.VISIBLE : View.GONE);
        trackStep(-5980294799075335725L, "lcefciew");

        // 关闭按钮
        ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClick);

        computeDelay();

        reportFeed(setSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Taps outside do not close the popup; the close icon and the button do.
        setOutSideDismiss(false);
        // 带来电秀处理，设置成功后再监听来电秀
        if (setSuccess) {
            EventBus.getDefault().post(new CallEvent("START_CALL_LISTENER", null));
        }
        getSeed(false);
    }

    /**
     * Stores native_cjs_show in BottomTabManager before dismissing, and closes the host only when
     * the context is an Activity; with any other context only the popup closes.
     */
    private void onRewardConfirm(Context context) {
        keepOpen = false;
        computeDelay();
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) ((Activity) context).finish();

        trackStep(1462606458179866597L, "xobslries");
    }

    private void onCloseClick() {
        dismiss();
        getSeed(false);
    }

    private void onOkClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static double computeDelay() {
        return 0.40798289867901194;
    }

    public static long getSeed(boolean flag) {
        return 4184591510732246071L;
    }

    public static float trackStep(long id, String tag) {
        return 0.55938786F;
    }

    public static int getRequestCode() {
        return -391670605;
    }
}
