/*
 * Records where the last touch was released and, on click, hands both screen and view-local
 * coordinates to the registered widget click listener. onTouchEvent stores the ACTION_UP position
 * before passing the event to the base class, so onClick can report that tap's position; until the
 * first release, all four values stay zero.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.mobilead.unified.interstitial.view.AdWidgetView;

import widget.AdWidgetClickListener;

public class ClickTrackingView extends AdWidgetView implements View.OnClickListener {

    private AdWidgetClickListener clickListener;
    private int localX = 0;
    private int localY = 0;
    private int rawX = 0;
    private int rawY = 0;

    public ClickTrackingView(Context context) {
        super(context);
        this.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // remember where the last touch ended so the click can be reported with coordinates
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            localX = (int) event.getX();
            localY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnADWidgetClickListener(AdWidgetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Raw values are screen coordinates and local values are relative to this view; the
            // last argument is always false here.
            clickListener.onWidgetClick(v, rawX, rawY, localX, localY, false);
        }
    }
}
