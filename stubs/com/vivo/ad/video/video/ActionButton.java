// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the call-to-action button on a video ad; a tap reports where it was tapped.
package com.vivo.ad.video.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ActionButton extends TextView {

    private OnButtonClickListener listener;

    public ActionButton(Context context) {
        super(context);
    }

    public void setOnAWClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && listener != null) {
            listener.onButtonClick(this, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());
        }
        return true;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View view, int rawX, int rawY, int x, int y);
    }
}
