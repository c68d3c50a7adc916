// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.loading), not served by any registry: the pull-to-refresh loading mark
package com.bytedance.sdk.dp.host.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DPDoubleColorBallAnimationView extends View {

    private float progress;

    public DPDoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        setAlpha(Math.max(0f, Math.min(1f, progress)));
    }
}
