// Stand-in for the novel SDK's web UI hook (com.bytedance.novel.channel.WebUIProxy): alert, common params and page settings for the channel page.
package com.bytedance.novel.channel;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class WebUIProxy {
    /** 页面请求带上的公共参数 */
    public abstract Map<String, String> getCommonParams();

    public Map<String, String> collectParams() {
        return getCommonParams();
    }

    public String getOfflineVersion() {
        return "";
    }

    public Integer getFontSize() {
        return null;
    }

    public Boolean getPersonalRecommendationAd() {
        return null;
    }

    /** 预加载开关，默认打开 */
    public void registerInitEnableCallback(Function1<Boolean, Unit> callback) {
        callback.invoke(true);
    }

    public void showAlert(Activity activity, String title, String message, String confirmText, String cancelText,
                          Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText == null ? "确定" : confirmText, (d, w) -> onConfirm.run())
                .setNegativeButton(cancelText == null ? "取消" : cancelText, (d, w) -> onCancel.run())
                .show();
    }
}
