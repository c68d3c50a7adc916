// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the confirm box over a video ad (message, close and continue buttons).
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.OnViewClickListener;

public class ConfirmDialogView extends LinearLayout {

    private final TextView textView;
    private final TextView closeButton;
    private final TextView continueButton;

    public ConfirmDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        textView = new TextView(context);
        closeButton = new TextView(context);
        continueButton = new TextView(context);
        addView(textView);
        addView(closeButton);
        addView(continueButton);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setCloseButtonText(String text) {
        closeButton.setText(text);
    }

    public void setContinueButtonText(String text) {
        continueButton.setText(text);
    }

    public void setContinueButtonTextColor(String color) {
        continueButton.setTextColor(Color.parseColor(color));
    }

    public void setCloseButtonClickListener(OnViewClickListener listener) {
        bind(closeButton, listener);
    }

    public void setContinueButtonClickListener(OnViewClickListener listener) {
        bind(continueButton, listener);
    }

    private void bind(TextView button, final OnViewClickListener listener) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v, 0, 0, 0, 0, false);
                }
            }
        });
    }
}
