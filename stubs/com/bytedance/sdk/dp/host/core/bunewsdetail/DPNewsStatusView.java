// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bunewsdetail), not served by any registry: the news detail loading and error state
package com.bytedance.sdk.dp.host.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.host.core.view.DPErrorView;

public class DPNewsStatusView extends FrameLayout {

    private final DPErrorView errorView;

    public DPNewsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new DPErrorView(context, null);
        addView(errorView);
    }

    public DPErrorView getErrorView() {
        return errorView;
    }

    public void setTextSize(float size) {
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        errorView.show(true);
    }
}
