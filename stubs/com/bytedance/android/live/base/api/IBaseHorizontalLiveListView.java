// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: the horizontal list of followed live rooms
package com.bytedance.android.live.base.api;

import android.view.View;

import com.bytedance.android.live.base.api.callback.Callback;

public interface IBaseHorizontalLiveListView {

    View self();

    void refresh();

    void setEmptyListener(Callback<Boolean> listener);

    void setErrorListener(Callback<Boolean> listener);
}
