/*
 * A single shared factory whose AdListener shows a non-cancellable progress dialog while an ad
 * loads and hides it on cancel or timeout. Each listener reuses one dialog and shows it only for a
 * live Activity. release drops both the dialog and the context, so it has to be the last call.
 */
package app.timer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 广告加载等待框：请求开始时显示，展示、出错、超时后关闭
 */
public class TimerFactory {

    private static final TimerFactory INSTANCE = new TimerFactory();

    public static TimerFactory getInstance() {
        return INSTANCE;
    }

    public AdListener createAdListener(Context context) {
        return new AdListener(context);
    }

    public static class AdListener {
        private Context context;
        private Dialog dialog;

        public AdListener(Context context) {
            this.context = context;
        }

        public void start() {
            // A non-Activity context or a finishing Activity cannot host a dialog window, so no
            // dialog is shown; after release the context is null, and this also returns.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(new ProgressBar(context));
                // Back presses and outside touches do not close it, so only cancel, onTimeout or
                // release do.
                dialog.setCancelable(false);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        public void cancel() {
            if (dialog != null && dialog.isShowing()) {
                // dismiss can throw once the hosting window is gone; the exception is swallowed so
                // callers of cancel do not fail.
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {
                    // 页面已销毁
                }
            }
        }

        /** 超时后不再等待 */
        public void onTimeout() {
            cancel();
        }

        public void release() {
            cancel();
            // After this, start does nothing because the context is null.
            dialog = null;
            context = null;
        }
    }
}
