// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: the drama grid's adapter
package com.bytedance.sdk.dp.host.core.budrama;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.adapter.BaseRecyclerAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemViewBinder;

import java.util.Collections;
import java.util.List;

public class DramaGridAdapter extends BaseRecyclerAdapter {

    private final List<ItemViewBinder> binders;

    public DramaGridAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        VerticalDramaCardAdapter card = new VerticalDramaCardAdapter();
        card.setRecyclerView(recyclerView);
        binders = Collections.singletonList(card);
    }

    @Override
    protected List<ItemViewBinder> getBinders() {
        return binders;
    }
}
