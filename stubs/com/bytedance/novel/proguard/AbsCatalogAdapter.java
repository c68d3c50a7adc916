// Stand-in for the reader engine's catalog list adapter (com.bytedance.novel.proguard.AbsCatalogAdapter).
package com.bytedance.novel.proguard;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbsCatalogAdapter<T> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();

    /** positive 为 false 时倒序 */
    public void setCatalogList(List<T> list, boolean positive) {
        items.clear();
        items.addAll(list);
        if (!positive) {
            Collections.reverse(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public T getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }
}
