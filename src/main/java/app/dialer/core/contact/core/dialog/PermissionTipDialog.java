/*
 * Builds a permission explanation AlertDialog once, at construction, using a default message when
 * the given one is empty. The confirm button runs the supplied action and the cancel button only
 * dismisses.
 */
package app.dialer.core.contact.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 权限说明弹窗：点“去开启”执行跳转
 */
public class PermissionTipDialog {

    private final AlertDialog dialog;

    public PermissionTipDialog(Context context, String message, Runnable onConfirm) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(TextUtils.isEmpty(message) ? "设置来电秀需要开启相关权限，请前往设置开启" : message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (d, which) -> {
                    // With a null onConfirm, the confirm button just dismisses the dialog.
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
