/*
 * Shows a list of labels, each with a '#'-prefixed title and a nested two-column grid of that
 * label's items. setLabels swaps in the list and redraws every row. onBindViewHolder colors each
 * title by cycling through three colors and builds a fresh LabelVideoAdapter for the inner list.
 */
package app.dialer.show.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ring.dao.SearchResultBean;

import cn.app_dialer.library.R;

import annotation.ContextTag;

import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter2 extends RecyclerView.Adapter<LabelAdapter2.DialerLabelViewHolder> {

    private List<SearchResultBean.LabelListBean> labels;

    /**
     * These are color resource ids, not color values; onBindViewHolder resolves them with
     * getColor.
     */
    private int[] labelColors;

    public LabelAdapter2() {
        labelColors = new int[]{
                R.color.pub_call_show_ffffff54a,
                R.color.pub_call_show_ff3e8af9,
                R.color.pub_call_show_ffd923a7
        };
    }

    @NonNull
    @ContextTag
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag DialerLabelViewHolder holder, int position) {
        // Position modulo three picks the color: rows 0, 3 and 6 share the first color, rows 1 and
        // 4 the second, and rows 2 and 5 the third.
        int r = position%3;
        SearchResultBean.LabelListBean labelListBean = labels.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the text,
        // color and inner list of its previous label.
        if (labelListBean == null) {
            return;
        }
        if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
            // Empty label text clears the title instead of showing a lone '#'.
            holder.labelText.setText("");
        } else {
            holder.labelText.setText("#" + labelListBean.getLabel());
        }
        holder.labelText.setTextColor(
                holder.itemView.getContext().getColor(labelColors[r]));
        // A new layout manager and adapter are made on every bind, so the inner grid is rebuilt
        // each time the row is rebound and its scroll position is lost.
        holder.contentList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        LabelVideoAdapter adapter = new LabelVideoAdapter(labelListBean.getList());
        holder.contentList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    /**
     * Takes the list as given; notifyDataSetChanged rebinds every visible row, which rebuilds each
     * inner grid.
     */
    public void setLabels(List<SearchResultBean.LabelListBean> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {

        private TextView labelText;
        private RecyclerView contentList;

        public DialerLabelViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            contentList = itemView.findViewById(R.id.rv_content);
        }
    }

}
