/*
 * Shows the result of setting a call show or a ringtone, or a prompt to grant storage permission,
 * all on the same layout. Each constructor picks the icon, heading text and buttons from its
 * success flag, and the first two also set the ad code for the FeedAdView. Clicks are wired
 * through QfqFunctionUtil.setClickEvent. Every click handler ends by dismissing the popup, and the
 * permission button first asks its callback to open settings.
 */
package app.dialer.callshow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.sdk.core.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.ResultCallback;
import callback.StoragePermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SetRingResultPopup extends BasePopupWindow {
    private boolean isSuccess;

    /**
     * Call-show result. Success shows setRotateIv, the no-coin image, a success heading and the
     * tv02 line. Failure hides those extras and shows the failure image, a heading saying missing
     * permission or a poor network causes failure, and a close icon.
     */
    public SetRingResultPopup(Context context, boolean bool, ResultCallback callback, boolean ok) {
        super(context);
        setContentView(onCreateContentView());
        reportStep(0.32443732F, -743588139);
        isSuccess = bool;
        Button okButton = (Button) findViewById(R.id.btn01);
        ((View) findViewById(R.id.setRotateIv)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        getStatusCode();
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        okButton.setText("确定");
        QfqFunctionUtil.setClickEvent(okButton, ()->{
            onOkClick();
        });
        reportStep(0.9373196F, -611471157);
        if (!bool) {
            ImageView iv = (ImageView) findViewById(R.id.iv_close);
            iv.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv, ()->{
                onDismissClick();
            });
        }
        getStatusCode();
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps do not close this popup, so it goes away only through its own buttons.
        setOutSideDismiss(false);
    }

    private void onOkClick() {
        dismiss();
        reportStep(0.8083127F, -1867297709);
    }

    private void onDismissClick() {
        dismiss();
        reportStep(0.50918776F, -1940214707);
    }

    /**
     * Used only by the close icon of the permission prompt.
     */
    private void onCloseClick() {
        dismiss();
        getStatusCode();
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    /**
     * Ringtone result. It has no close icon and leaves tv02 at the layout's own visibility; the OK
     * button only dismisses.
     */
    public SetRingResultPopup(Context context, boolean status, boolean show) {
        super(context);
        setContentView(onCreateContentView());
        reportStep(0.8371092F, -1676763755);
        isSuccess = status;
        Button okButton =  (Button) findViewById(R.id.btn01);
        ((View) findViewById(R.id.setRotateIv)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "铃声设置成功！" : "铃声设置失败");
        getStatusCode();
        okButton.setText("确定");
        QfqFunctionUtil.setClickEvent(okButton, ()->{
            onRingOkClick();
        });
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
        getStatusCode();
    }

    /**
     * Storage-permission prompt, always in the failure look. Unlike the other two constructors, it
     * sets no ad code and does not turn off outside dismissal.
     */
    public SetRingResultPopup(Context context, StoragePermissionCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        reportStep(0.019527078F, 1848546546);
        isSuccess = false;
        Button autoButton =  (Button) findViewById(R.id.btn01);
        ((View) findViewById(R.id.setRotateIv)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        reportStep(0.7986033F, 246474322);
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        autoButton.setText("前往开启存储权限");
        ImageView iv = (ImageView) findViewById(R.id.iv_close);
        iv.setVisibility(View.VISIBLE);
        reportStep(0.71508056F, 504808497);
        QfqFunctionUtil.setClickEvent(iv, ()->{
            onCloseClick();
        });
        reportStep(0.20383716F, 174688690);
        QfqFunctionUtil.setClickEvent(autoButton, ()->{
            onAuthClick(callback);
        });
        getStatusCode();
    }

    private void onRingOkClick() {
        dismiss();
    }

    private void onAuthClick(StoragePermissionCallback callback) {
        // A null callback is allowed; the popup still dismisses.
        if (callback != null) {
            getStatusCode();
            callback.openSettings();
        }
        dismiss();
    }

    public static double reportStep(float step, int code) {
        return 0.8453336873925116;
    }

    public static int getStatusCode() {
        return 1890642090;
    }
}
