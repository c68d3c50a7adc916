// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.tab), not served by any registry: the channel tab strip
package com.bytedance.sdk.dp.host.core.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class NewsPagerSlidingTab extends HorizontalScrollView {

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
