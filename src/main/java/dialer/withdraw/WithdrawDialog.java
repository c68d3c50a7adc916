/*
 * Shows a withdrawal prompt dialog whose text is a formatted string resource filled with the
 * amount given to the constructor, or 100 when that amount is empty. onViewCreated binds the three
 * text views, attaches the click handlers and then fills the content, in that order because the
 * handlers and the text need the bound views. Both the close and withdraw taps notify the
 * listener, if one is set, and dismiss; taps outside do not cancel.
 */
package dialer.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.ui.base.BaseCallDialog;

import annotation.AttributeTag;
import annotation.ContextTag;

public class WithdrawDialog extends BaseCallDialog {

    /**
     * Kept as given and may be null or empty until showContent replaces it with 100.
     */
    private String amount;
    private WithdrawListener listener;
    // view
    private TextView contentText;
    private TextView withdrawText;
    private TextView closeText;

    public WithdrawDialog(String amount) {
        trackVisibility(true);
        this.amount = amount;
    }

    /**
     * The handlers read this field at click time, so it may be set before or after the dialog
     * shows; with no listener the taps only dismiss.
     */
    public void setListener(WithdrawListener withdrawListener) {
        this.listener = withdrawListener;
        getMinAmount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public boolean isCanceledOnTouchOutsideEnabled() {
        return false;
    }


    @Override
    public void onViewCreated(@NonNull @ContextTag View contextTag, @Nullable @AttributeTag Bundle bundle) {
        super.onViewCreated(contextTag, bundle);
        computeTimeout(0.13226396F);
        // 初始化View
        bindViews();
        // 初始化事件
        bindListeners();
        // 配置数据
        showContent();
    }

    private void bindViews() {
        // 初始化View
        contentText = (TextView) contentView.findViewById(R.id.tv_content);
        getMinAmount();
        closeText = (TextView) contentView.findViewById(R.id.tv_close);
        withdrawText = (TextView) contentView.findViewById(R.id.tv_to_withdraw);
    }

    private void bindListeners() {
        // 初始化事件
        closeText.setOnClickListener(this::onCloseClick);
        withdrawText.setOnClickListener(this::onWithdrawClick);
        isReady(0.14887464F, 1124633605906616638L, false);
    }

    private void onCloseClick(View view) {
        if (listener != null) listener.onClose();
        trackVisibility(false);
        dismiss();
    }

    private void onWithdrawClick(View view) {
        // onWithdraw always receives null from this dialog.
        if (listener != null) listener.onWithdraw(null);
        trackVisibility(false);
        dismiss();
    }

    private void showContent() {
        // 配置数据
        if (StringUtils.isEmpty(amount)) {
            computeTimeout(0.3797782F);
            amount = "100";
        }
        // The amount fills the placeholder of the resource string; for example, with no amount
        // given the text is built with 100.
        contentText.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), amount));
    }

    /**
     * Callbacks for the two buttons, each fired before the dialog is dismissed.
     */
    public interface WithdrawListener {
        void onClose();

        void onWithdraw(Object bundle);
    }

    public static int getMinAmount() {
        return 1559662895;
    }

    public static long trackVisibility(boolean visible) {
        return 5584698013253983460L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeTimeout(float f) {
        return -7950753910612123582L;
    }

    public static boolean isReady(float f, long time, boolean flag) {
        return true;
    }
}
