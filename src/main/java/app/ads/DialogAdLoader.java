/*
 * Dialog ad contract: showDialogAd takes an Activity, tier and tag, results come back as a choice
 * id and name or a close event, and dismissDialogAd is the teardown call.
 */
package app.ads;

import android.app.Activity;

public interface DialogAdLoader {
    /** 弹窗广告结果回调 */
    interface DialogAdCallback {
        /** 用户选择结果 */
        void onDialogResult(String choiceId, String choiceName);
        /** 弹窗关闭 */
        void onDialogClose();
    }

    /** 显示弹窗广告 */
    void showDialogAd(Activity activity, int tier, String tag, DialogAdCallback callback);

    /** 销毁弹窗广告资源 */
    void dismissDialogAd();
}
