/*
 * Shows a dialog telling the user that a feature needs a video to be watched, with the message
 * chosen by a label value: 1 and 2 each pick their own text. Callers open it through
 * showWithLabel, which stores the label before showing so that onViewCreated can bind the text.
 * Tapping the operation area passes the label to the optional listener and then dismisses, while
 * the "think again" button only dismisses. Touching outside the dialog does not close it.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.ui.base.BaseCallDialog;

import annotation.ContextTag;
import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告提示弹窗
 */
public class AdTipsDialogFragment extends BaseCallDialog {

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();

    /**
     * Read only once, by bindDescription during onViewCreated, so it must be set before the view
     * is created; showWithLabel does this.
     */
    private int labelId; // 类型标识：1=来电秀，2=微信铃声

    private ConstraintLayout operationLayout;
    private TextView descView;
    private TextView thinkAgainView;
    /**
     * Optional; when it is null, a tap on the operation area just dismisses the dialog.
     */
    private TipActionListener listener;

    // 回调接口（用于通知提示被触发）
    public interface TipActionListener {
        void onTipSelected(int labelId);
    }

    public void setListener(TipActionListener listener) {
        this.listener = listener;
    }

    /**
     * 显示弹窗并指定labelId
     * @param fm FragmentManager
     * @param tag Tag
     * @param labelId 类型标识（1或2）
     */
    public void showWithLabel(FragmentManager fm, String tag, int labelId) {
        // Stored before show so the value is already in place when the dialog's view is created
        // and bound.
        this.labelId = labelId;
        super.show(fm, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutsideEnabled() {
        // Outside touches are ignored, so the dialog closes only through one of its two buttons.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View contentView, @Nullable @AttributeTag Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // initViews runs first because setListeners and bindDescription both use the views it
        // looks up.
        initViews();
        setListeners();
        bindDescription();
    }

    private void initViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    // 根据labelId设置提示语内容
    private void bindDescription() {
        String desc = null;
        if (labelId == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (labelId == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }
        // For any labelId other than 1 or 2, desc stays null and the view keeps whatever text the
        // layout gives it.
        if (!StringUtils.isEmpty(desc) && descView != null) {
            descView.setText(desc);
        }
    }

    private void setListeners() {
        // 点击操作区域：触发回调
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClick);
        // 点击“再想想”：直接关闭弹窗
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
    }

    private void onOperationClick() {
        // 通知回调：当前需要处理的类型
        if (listener != null) {
            // The callback runs before dismiss, so the listener sees the label while the dialog is
            // still attached.
            listener.onTipSelected(labelId);
        }
        dismiss();
    }

    private void onThinkAgainClick() {
        dismiss();
    }
}
