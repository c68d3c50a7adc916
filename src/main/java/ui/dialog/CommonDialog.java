/*
 * Dialog that chains creation and content setup, as in
 * CommonDialog.with(context).layout(id).show().
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 通用弹窗：with 创建，layout 设置内容布局
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public static CommonDialog with(Context context) {
        return new CommonDialog(context);
    }

    public CommonDialog layout(@LayoutRes int layoutId) {
        // Returns this dialog itself, so show() or further setup can follow in the same
        // expression.
        setContentView(layoutId);
        return this;
    }
}
