// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.menu), not served by any registry: the more-actions menu of a detail page
package com.bytedance.sdk.dp.proguard.menu;

import android.app.Activity;
import android.app.AlertDialog;

public class MoreMenuDialog {

    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    private static final String[] KEYS = {"privacy_setting", "report", "copy_link"};
    private static final String[] LABELS = {"隐私设置", "举报", "复制链接"};

    private final Activity activity;
    private OnItemClickListener listener;

    MoreMenuDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(LABELS, (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemClick(KEYS[which]);
                    }
                })
                .show();
    }
}
