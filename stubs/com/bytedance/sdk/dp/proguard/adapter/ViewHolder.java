// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.adapter), not served by any registry: a list row holder with view lookups
package com.bytedance.sdk.dp.proguard.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder extends com.bytedance.sdk.dp.proguard.holder.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ViewHolder setText(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }
}
