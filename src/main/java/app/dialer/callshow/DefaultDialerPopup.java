/*
 * Shows a dialog asking the user to make this app the default phone app, and reports the answer to
 * a PopupCallback. The constructor builds the view through onCreateContentView, which fills the
 * tip text and wires both buttons. Confirm passes true and cancel passes false, and each then
 * dismisses the popup.
 */
package app.dialer.callshow;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupCallback;

public class DefaultDialerPopup extends BasePopupWindow {

    private TextView tvTip;
    private Button btnCancel;
    private Button btnConfirm;
    private PopupCallback callback;

    public DefaultDialerPopup(Context context, PopupCallback callback) {
        super(context);
        // The content view and its click listeners are built before callback is assigned. This
        // works because the listeners read the field when clicked, not when they are wired.
        setContentView(onCreateContentView());
        this.callback = callback;
        recordEvent(0.7570614997047469);
    }
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        recordEvent(0.10228706709798929);

        tvTip =  contentView.findViewById(R.id.tv02);
        btnConfirm =  contentView.findViewById(R.id.btn01);
        btnCancel = contentView.findViewById(R.id.btn02);
        recordEvent(0.4470968751632439);

        // The tip suggests setting [app name] as the default phone app so incoming-call video
        // keeps working. Only the app name, taken from the app_name string, is colored pink.
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");
        builder.append(getContext().getResources().getString(R.string.app_name),new ForegroundColorSpan(Color.parseColor("#F86BB3")),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tvTip.setText(builder);
        recordEvent(0.8725726958419999);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        recordEvent(0.13430176438754293);
        btnCancel.setOnClickListener(this::onCancelClick);
        recordEvent(0.3975952087950012);
        return contentView;
    }

    private void onConfirmClick(View view) {
        // The result is sent before dismiss, so the callback runs while the popup is still
        // showing.
        callback.onResult(true);
        recordEvent(0.7416255595571656);
        dismiss();
    }

    private void onCancelClick(View view) {
        callback.onResult(false);
        recordEvent(0.20523695743288095);
        dismiss();
    }

    public static void recordEvent(double value) {}
}
