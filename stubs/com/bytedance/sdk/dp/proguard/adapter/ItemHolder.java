// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.adapter), not served by any registry: a row holder handed to item binders
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.View;

public class ItemHolder extends ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
