// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.feed), not served by any registry: a loaded component showing a placeholder text
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.utils.InnerManager;

public class PlaceholderElement implements IDPElement {

    private final String title;
    private TextView view;

    public PlaceholderElement(String title) {
        this.title = title;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new TextView(InnerManager.getContext());
            view.setText(title);
        }
        return view;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
