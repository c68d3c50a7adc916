/*
 * A plain FrameLayout subclass with the two standard view constructors, so it can be created in
 * code or inflated from a layout.
 */
package ads.sdk.core.ui.widget.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 信息流广告容器（签到页底部），广告视图由 AdLauncher 填入。
 */
public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
