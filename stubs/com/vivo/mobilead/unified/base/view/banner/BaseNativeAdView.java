// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: base of the banner views that show one ad.
package com.vivo.mobilead.unified.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;

import ad.view.SizeListener;

public abstract class BaseNativeAdView extends RelativeLayout {

    public BaseNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getDefaultWidth();

    public abstract int getDefaultHeight();

    public abstract void bindData(ADItemData adItem);

    public abstract void setBannerClickListener(SizeListener listener);

    public abstract void setFullScreenLayout();

    public abstract void updateLayout();
}
