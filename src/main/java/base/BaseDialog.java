/*
 * Base class for confirm/cancel dialogs. onCreate sets the subclass layout, runs the
 * configureDialog hook, then wires the two buttons. Each click dismisses the dialog first and then
 * calls onPositiveClick or onNegativeClick, both of which do nothing by default.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmetix.refreshbrush.R;

/**
 * 确认/取消弹窗基类：子类给出布局，确认键 tv_confirm、取消键 tv_cancel 点击后关闭弹窗并回调
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Activity context) {
        super(context);
    }

    public abstract int getLayoutId();

    /**
     * 在设置布局之后调整弹窗属性
     */
    public void configureDialog() {
    }

    public void onPositiveClick() {
    }

    public void onNegativeClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs after setContentView, so the hook can already find views and change window
        // attributes.
        configureDialog();
        bindClick(R.id.tv_confirm, true);
        bindClick(R.id.tv_cancel, false);
    }

    private void bindClick(int id, boolean positive) {
        View view = findViewById(id);
        // A layout without one of the buttons is allowed. For example, a dialog with only
        // tv_confirm simply leaves cancel unwired.
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            dismiss();
            if (positive) {
                onPositiveClick();
            } else {
                onNegativeClick();
            }
        });
    }
}
