// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view), not served by any registry: the error hint with a retry button
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPErrorView extends LinearLayout {

    private final TextView tip;
    private final TextView retry;

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tip = new TextView(context);
        retry = new TextView(context);
        retry.setText("重试");
        addView(tip);
        addView(retry);
        setVisibility(GONE);
    }

    public void setTipText(String text) {
        tip.setText(text);
    }

    public void setTipColor(int color) {
        tip.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        retry.setTextColor(color);
    }

    public void setRetryListener(OnClickListener listener) {
        retry.setOnClickListener(listener);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
