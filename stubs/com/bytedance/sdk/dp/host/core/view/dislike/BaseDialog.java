// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.dislike), not served by any registry: the SDK's dialog base
package com.bytedance.sdk.dp.host.core.view.dislike;

import android.app.Activity;
import android.app.Dialog;

public class BaseDialog extends Dialog {

    public BaseDialog(Activity activity, int theme) {
        super(activity, theme);
    }
}
