// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.adapter), not served by any registry: a list adapter over item binders
package com.bytedance.sdk.dp.proguard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<com.bytedance.sdk.dp.proguard.adapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, Object item, ViewHolder holder, int position);

        boolean onItemLongClick(View view, Object item, ViewHolder holder, int position);
    }

    protected final Context mContext;
    private final List<Object> data = new ArrayList<>();
    private ItemClickListener itemClickListener;

    protected BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /** 各类型条目的绑定器 */
    protected abstract List<ItemViewBinder> getBinders();

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        List<ItemViewBinder> binders = getBinders();
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).accepts(data.get(position), position)) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public com.bytedance.sdk.dp.proguard.adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object layout = getBinders().get(viewType).createView();
        View view = layout instanceof View ? (View) layout : LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
        return new com.bytedance.sdk.dp.proguard.adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final com.bytedance.sdk.dp.proguard.adapter.ViewHolder holder, int position) {
        final Object item = data.get(position);
        holder.itemView.setTag(item);
        getBinders().get(getItemViewType(position)).bindView(holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, holder, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> itemClickListener != null
                && itemClickListener.onItemLongClick(v, item, holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
