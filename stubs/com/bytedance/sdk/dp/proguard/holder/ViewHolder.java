// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.holder), not served by any registry: a list row holder
package com.bytedance.sdk.dp.proguard.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
