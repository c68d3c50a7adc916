// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: base of the banner views that show one ad.
package com.vivo.mobilead.unified.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;

import ad.view.SizeListener;

public abstract class BaseNativeAdView extends RelativeLayout {

    // 最近一次按下的位置，子类上报点击时使用
    protected int downX;
    protected int downY;

    public BaseNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getRawX();
            downY = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public abstract int getDefaultWidth();

    public abstract int getDefaultHeight();

    public abstract void bindData(ADItemData adItem);

    public abstract void setBannerClickListener(SizeListener listener);

    public abstract void setFullScreenLayout();

    public abstract void updateLayout();
}
