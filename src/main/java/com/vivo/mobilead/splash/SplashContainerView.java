/*
 * Abstract LinearLayout base that splash layouts extend to expose an ad area and an optional
 * custom bottom area.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class SplashContainerView extends LinearLayout {
    public SplashContainerView(Context context) {
        super(context);
    }

    public abstract ViewGroup getContainerView();//广告加载区域

    public abstract ViewGroup getBottomContainer();//底部广告自定义区域
}
