/*
 * Shows a cancelable dialog with a settle button and a cancel button and reports the user's choice
 * to a PrivacyListener. Settle calls onSettle, while the cancel button, back press and touches
 * outside all call onCancel2; both buttons also dismiss the dialog.
 */
package com.bytedance.sdk.dp.host.core.privacy;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.dislike.BaseDialog;
import com.bytedance.sdk.dp.utils.InnerManager;

public class PrivacyDialog extends BaseDialog {

    /**
     * May be null; every callback checks it first, so the dialog still works and closes without a
     * listener.
     */
    private PrivacyListener listener;

    public PrivacyDialog(Activity activity, PrivacyListener listener) {
        super(activity, R.style.ttdp_privacy_dialog_style);
        this.listener = listener;
        initView();
    }

    private void initView() {
        // Inflated without a parent and then set as the content view; the buttons are looked up
        // afterwards because they exist only in this layout.
        LayoutInflater inflater = LayoutInflater.from(InnerManager.getContext());
        View view = inflater.inflate(R.layout.ttdp_dialog_privacy, null);
        setContentView(view);

        Button tvSettle = findViewById(R.id.ttdp_tv_settle);
        tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSettle();
                }
                PrivacyDialog.this.dismiss();
            }
        });
        Button tvCancel = findViewById(R.id.ttdp_tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel2();
                }
                PrivacyDialog.this.dismiss();
            }
        });

        // Letting back press and outside touches cancel the dialog routes those exits through the
        // cancel listener below, so they report onCancel2 just like the cancel button.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel2();
                }
            }
        });
    }

    public interface PrivacyListener {
        void onSettle();

        void onCancel2();
    }
}
