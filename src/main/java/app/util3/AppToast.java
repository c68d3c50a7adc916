/*
 * Shows centered short toasts through ToastUtils and silently skips null or empty text. Each call
 * re-applies center gravity to the shared default toast maker before showing.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast工具<br>
 */
public class AppToast {

    /**
     * 居中显示Toast,内容为空时不显示<br>
     */
    public static void showShort(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ensureInit();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void ensureInit() {

    }

}
