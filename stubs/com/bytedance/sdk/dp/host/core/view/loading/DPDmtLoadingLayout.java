// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.loading), not served by any registry: the loading overlay
package com.bytedance.sdk.dp.host.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDmtLoadingLayout extends FrameLayout {

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
