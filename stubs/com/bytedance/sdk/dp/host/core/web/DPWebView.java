// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.web), not served by any registry: the SDK's web view
package com.bytedance.sdk.dp.host.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
