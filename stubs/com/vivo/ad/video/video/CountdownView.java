// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the seconds left of a video ad, with a close button once closing is allowed.
package com.vivo.ad.video.video;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountdownView extends LinearLayout {

    private final TextView lengthView;
    private final TextView closeView;
    private int currentLength;

    public CountdownView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        lengthView = new TextView(context);
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setVisibility(GONE);
        addView(lengthView);
        addView(closeView);
    }

    public void setVideoLength(int seconds) {
        currentLength = Math.max(0, seconds);
        lengthView.setText(String.valueOf(currentLength));
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public void setShowCloseButton(boolean show) {
        closeView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
