package app.ads;

import android.app.Activity;

/**
 * 配置弹窗加载器：按 json 配置展示弹窗广告
 */
public interface ConfigDialogLoader {

    /** 弹窗结果回调 */
    interface ConfigDialogCallback {
        /** 弹窗关闭 */
        void onDialogClose();

        /** 弹窗出错 */
        void onDialogError(String msg);
    }

    /** 显示配置弹窗，dialogStyle 1 为带文案的奖励弹窗，2 为标题弹窗 */
    void showConfigDialog(Activity activity, int dialogStyle, String configJson, ConfigDialogCallback callback);

    /** 关闭并释放弹窗 */
    void close();
}
