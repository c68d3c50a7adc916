/*
 * Adapts a list of labels into rows, each showing the label's title, an arrow and a nested
 * three-column grid of that label's items drawn by CoverAdapter. Data arrives only through
 * setLabels, and the adapter reports no rows until then. Tapping the title or the arrow starts
 * GroupByLabelActivity for that label from the context given at construction.
 */
package app.dialer.show.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.show.activity.GroupByLabelActivity;
import app.ring.dao.ListBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {
    /**
     * Stored as passed to setLabels, not copied; null until the first call.
     */
    private List<ListBean.ListBeanX> labels;
    /**
     * Weak reference, so the adapter does not keep the creating context alive; openLabelActivity
     * reads it on each click.
     */
    private WeakReference<Context> contextRef;

    public LabelAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The label id and name go into the intent as the extras "labelId" and "labelName".
     */
    private void openLabelActivity( int labelId, String labelName) {
        Intent intent = new Intent(this.contextRef.get(), GroupByLabelActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        this.contextRef.get().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Zero before setLabels has run, so a null list is never indexed.
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Override
    @ContextTag
    public ItemViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public void setLabels(List<ListBean.ListBeanX> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag ItemViewHolder holder, int position) {

        final ListBean.ListBeanX labelItem = labels.get(position);
        holder.titleView.setText(labelItem.getLabel());
        // A new grid manager and CoverAdapter are made on every bind, so a recycled holder shows
        // the covers of the label now at this position.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(),3));
        holder.contentView.setAdapter(new CoverAdapter(labelItem.getList()));
        // Listeners are set again on every bind, and each captures the current labelItem, so a
        // recycled row opens the label it now shows.
        QfqFunctionUtil.setClickEvent(holder.titleView,()->{
            openLabelActivity(labelItem.getLabelId(),labelItem.getLabel());
        });
        QfqFunctionUtil.setClickEvent(holder.arrowView,()->{
            openLabelActivity(labelItem.getLabelId(),labelItem.getLabel());
        });

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        public ItemViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }

}
