/*
 * Shows a list of ShowBean covers and opens DetailActivity when a cover is tapped.
 * onCreateViewHolder inflates one rounded cover image per row. onBindViewHolder loads the item's
 * detail cover with Glide and attaches a click handler. openDetail packs the whole list and the
 * tapped position into a bundle for the detail screen. The list given to the constructor is kept
 * as given and is never copied or replaced.
 */
package app.dialer.show.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialer.callshow.RoundImageView2;
import app.dialer.showdetail.DetailActivity;
import app.ring.dao.ShowBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.ViewHolder> {

    /**
     * Null is allowed; getItemCount then reports zero, so no bind runs.
     */
    private List<ShowBean> items;

    public CoverAdapter(List<ShowBean> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag ViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // An empty or null cover URL issues no image load and clears the recycled cover.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(holder.cover.getContext())
                    .load(item.getDetailcover())
                    .into(holder.cover);
        } else {
            // Clearing cancels any pending load from this holder's earlier item, so a late result
            // cannot land on the recycled view; the null drawable then removes the old image.
            Glide.with(holder.cover.getContext()).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }
        // The handler reads the position from the holder at click time rather than using the bound
        // position, so it follows later moves of the row.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> openDetail(holder));
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The whole list goes along with the position so the detail screen gets every item, not
        // just the tapped one; the cast throws ClassCastException at click time if the list is not
        // Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // getAdapterPosition returns NO_POSITION (-1) if the row is being removed when tapped, and
        // that value is passed on as is.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        holder.cover.getContext().startActivity(new Intent(holder.cover.getContext(), DetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @NonNull
    @ContextTag
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private RoundImageView2 cover;

        public ViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
