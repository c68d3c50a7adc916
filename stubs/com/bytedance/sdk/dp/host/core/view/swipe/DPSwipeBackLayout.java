// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.swipe), not served by any registry: swipe-to-close frame of a page
package com.bytedance.sdk.dp.host.core.view.swipe;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DPSwipeBackLayout extends FrameLayout {

    private boolean enableGesture = true;

    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** 把页面内容放进本布局 */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null) {
            return;
        }
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }
}
