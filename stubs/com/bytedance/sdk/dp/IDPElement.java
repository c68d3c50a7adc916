// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: a loaded component (banner, card, bubble)
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    View getView();

    void destroy();
}
