// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.adapter), not served by any registry: binds one kind of list row
package com.bytedance.sdk.dp.proguard.adapter;

public abstract class ItemViewBinder {

    /** 布局 id 或现成的视图 */
    public abstract Object createView();

    public abstract boolean accepts(Object item, int position);

    public abstract void bindView(ViewHolder holder, Object item, int position);
}
