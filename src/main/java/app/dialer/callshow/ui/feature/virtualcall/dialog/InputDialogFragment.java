/*
 * Dialog that edits either the caller name or the caller number of a virtual call. showDialog
 * stores the mode and starting text before showing the dialog. onViewCreated then builds the
 * title, hint, prefilled text and input type from them. The confirm button passes the trimmed
 * text, or the hint when the field is blank, to an InputListener and closes the dialog. Entry
 * length is capped at 20 by a LengthLimitFilter.
 */
package app.dialer.callshow.ui.feature.virtualcall.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.ui.base.BaseCallDialog;

import filter.LengthLimitFilter;

import annotation.AttributeTag;
import annotation.ContextTag;

/**
 * <pre>
 *     desc   : 输入弹窗，用来输入主叫人与主叫号码，输入框长度限制20
 * </pre>
 */
public class InputDialogFragment extends BaseCallDialog {

    private TextView titleView;
    private EditText contentInput;
    private TextView confirmButton;

    /**
     * 1 edits the caller name and 2 the caller number; only showDialog sets it.
     */
    private int mode;

    /**
     * 默认值：主叫人或主叫号码，为空时使用资源中的默认文字
     */
    private String initialText;

    private InputListener listener;


    /**
     * 确认事件
     *
     * @param view 视图
     */
    private void onConfirmClick(View view) {
        // Leading and trailing spaces are dropped. A field left blank or holding only spaces
        // yields the hint, which is the default name or number for the mode.
        String text = contentInput.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            text = contentInput.getHint().toString();
        }
        if (listener != null) {
            listener.onConfirm(mode, text);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * 初始化视图
     *
     * @param view 视图
     */
    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentInput = view.findViewById(R.id.et_content);
        confirmButton = view.findViewById(R.id.tv_confirm);
        // setFilters replaces any filters declared in the layout.
        contentInput.setFilters(new InputFilter[]{new LengthLimitFilter(20, getContext())});
        if (mode == 1) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            contentInput.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            // An empty starting value prefills the same default string that serves as the hint, so
            // confirming without edits returns that default.
            if (StringUtils.isEmpty(initialText)) {
                contentInput.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                contentInput.setText(initialText);
            }
            contentInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mode == 2) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            contentInput.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(initialText)) {
                contentInput.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                contentInput.setText(initialText);
            }
            // Number mode switches the keyboard to digits only.
            contentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        confirmButton.setOnClickListener(view1 -> onConfirmClick(view1));
    }

    /**
     * 显示弹窗
     *
     * @param manager 管理类
     * @param tag     标识
     * @param mode    类型（1=主叫人、2=主叫号码）
     * @param text    默认显示值
     */
    public void showDialog(FragmentManager manager, String tag, int mode, String text) {
        // Both fields must be set before show, because the views read them when they are created.
        this.mode = mode;
        this.initialText = text;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public boolean isCanceledOnTouchOutsideEnabled() {
        return true;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the mode the dialog was opened with and the confirmed text.
     */
    public interface InputListener {

        void onConfirm(int mode, String content);

    }


}
