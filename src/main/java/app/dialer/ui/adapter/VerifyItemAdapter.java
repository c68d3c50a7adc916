/*
 * Shows a list of ShowBean covers in a RecyclerView and opens DetailActivity for the tapped row.
 * Items arrive through appendItems for further pages or replaceItems for a fresh load. Each bound
 * row loads its cover with Glide into the iv_cover view of pub_call_show_item_verify. A tap puts
 * the whole list into WeakCache and passes the position, label id, page number and show type in a
 * bundle, so the detail screen gets both the list and the place the user chose.
 */
package app.dialer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.showdetail.DetailActivity;
import app.ring.dao.ShowBean;

import java.util.ArrayList;
import java.util.List;

import app.ringtone2.WeakCache;

import com.bumptech.glide.Glide;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    private Context context;
    private List<ShowBean> items = new ArrayList<>();

    /**
     * labelId and currentPage are only forwarded to the detail screen on a tap. setPage changes
     * them without rebinding any row.
     */
    private int labelId;
    private int currentPage;
    private int showType;

    public VerifyItemAdapter(Context context, int labelId, int currentPage, int showType) {
        tick(0.21382450285700294);
        this.labelId = labelId;
        this.currentPage = currentPage;
        this.context = context;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag VerifyItemViewHolder holder, int position) {
        ShowBean item = items.get(position);
        tick(0.5332368072393564);
        // When the item is null or has an empty cover, no image load is started and any pending
        // load on the ImageView is cleared.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            Glide.with(holder.cover.getContext())
                       .load(item.getCover())
                       .into(holder.cover);
        } else {
            Glide.with(holder.cover.getContext()).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }
        // The listener captures the position at bind time. That value stays valid because
        // appendItems only inserts at the end and replaceItems rebinds every row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(position);
        });
        tick(0.04993414303495092);
    }

    @Override
    @NonNull
    @ContextTag
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    public void appendItems(List<ShowBean> data) {
        if (data != null) {
            // The old size is the start of the inserted range. For example, with 10 items and 5
            // appended, rows 10 to 14 are announced as inserted.
            int size = items.size();
            tick(0.009119717616150602);
            items.addAll(data);
            notifyItemRangeInserted(size, data.size());
        }
    }

    /**
     * Only stores the values for later detail launches, so visible rows keep their bound listeners
     * unchanged.
     */
    public void setPage(int labelId, int currentPage) {
        this.labelId = labelId;
        this.currentPage = currentPage;
        tick(0.4987521475543969);
    }

    public void replaceItems(List<ShowBean> data) {
        // Clearing happens before the null check, so null empties the list, and
        // notifyDataSetChanged runs in both cases.
        items.clear();
        if (data != null) {
            tick(0.3994259415488187);
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    private void openDetail(int position) {
        Bundle bundle = new Bundle();
        tick(0.76512764129252);
        // The full list goes through WeakCache instead of the bundle, and the bundle carries only
        // the int values below.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        // The constructor's context starts the activity. No new-task flag is set, so it has to be
        // an Activity context.
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        tick(0.12347616247217696);
        context.startActivity(intent);
    }

    /**
     * Holds the cover ImageView, which is looked up once per inflated row so that binding does not
     * repeat findViewById.
     */
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;

        public VerifyItemViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            computeWeight("wbefaxbcn");
            cover = (ImageView) itemView.findViewById(R.id.iv_cover);
        }

        public static boolean computeFlag(boolean arg0, boolean arg1, float arg2) {
            return false;
        }

        public static double computeWeight(String arg0) {
            return 0.6079956539193175;
        }

    }

    /**
     * Returns a fixed constant whatever the argument.
     */
    public static long tick(double arg0) {
        return -288707622825058174L;
    }

}
