// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the install/open button on a banner ad; a tap reports where it was tapped.
package com.vivo.mobilead.unified.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import ad.view.ViewLayouter;

public class InstallButton extends TextView {

    private ViewLayouter listener;

    public InstallButton(Context context) {
        super(context);
    }

    public void setOnViewClickListener(ViewLayouter listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && listener != null) {
            listener.layoutView(this, (int) event.getX(), (int) event.getY());
        }
        return true;
    }
}
