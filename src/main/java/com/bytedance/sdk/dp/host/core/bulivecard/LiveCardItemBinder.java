/*
 * Declares one callback that binds an author item's data onto an item view and its holder.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import android.view.View;

import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.AuthorData;

public interface LiveCardItemBinder {

    void bindItem(View view, ItemHolder holder, AuthorData data);
}
