/*
 * Binds DramaItem entries to vertical cards in a two-column RecyclerView grid. createView inflates
 * each card, sizes it from the RecyclerView width and stores the resulting item width. bindView
 * uses that width to give the cover its 0.5625 ratio, then loads the cover image and fills in the
 * title and info text. setRecyclerView must be called before any view is created, because both
 * methods read mRecyclerView.
 */
package com.bytedance.sdk.dp.host.core.budrama;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.ItemViewBinder;
import com.bytedance.sdk.dp.proguard.adapter.ViewHolder;
import com.bytedance.sdk.dp.proguard.image.CachePolicy;
import com.bytedance.sdk.dp.proguard.image.ImageLoaderBuilder;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.utils.InnerManager;

public class VerticalDramaCardAdapter extends ItemViewBinder {

    private RecyclerView mRecyclerView;
    /**
     * Overwritten on every createView and read by every bindView, so all covers use the width from
     * the most recently created card.
     */
    private int mItemWidth;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public Object createView() {
        // Inflated with the RecyclerView as parent but not attached to it, so the layout params
        // are generated for DramaLayoutUtil to adjust.
        View itemView = LayoutInflater.from(InnerManager.getContext())
                .inflate(R.layout.ttdp_item_drama_vertical_card, mRecyclerView, false);

        // 两列排列，间距 10
        ViewGroup.LayoutParams itemLayoutParams = itemView.getLayoutParams();
        itemLayoutParams = DramaLayoutUtil.computeLayoutParams(itemLayoutParams, mRecyclerView.getWidth(), 10, 2, 0.0F);
        itemView.setLayoutParams(itemLayoutParams);

        mItemWidth = DramaLayoutUtil.computeItemWidth(mRecyclerView.getWidth(), 10, 2);
        return itemView;
    }

    @Override
    public boolean accepts(Object item, int position) {
        return item instanceof DramaItem;
    }

    @Override
    public void bindView(ViewHolder holder, Object item, int position) {
        if (holder != null && item instanceof DramaItem) {
            ImageView mDramaCover = (ImageView) holder.getView(R.id.ttdp_drama_cover);

            // 封面宽高比 9:16
            ViewGroup.LayoutParams layoutParams = mDramaCover.getLayoutParams();
            layoutParams = DramaLayoutUtil.computeLayoutParams(layoutParams, mItemWidth, 0, 0, 0.5625F);
            mDramaCover.setLayoutParams(layoutParams);

            TextView mDramaTitle = (TextView) holder.getView(R.id.ttdp_drama_title);
            mDramaTitle.setMaxEms(9);

            // The DramaItem is read through its DPDrama type, which supplies coverImage, title,
            // status and total.
            DPDrama dramaData = (DramaItem) item;

            loadCover(InnerManager.getContext(), mDramaCover, dramaData.coverImage, layoutParams.width, layoutParams.height);
            holder.setText(R.id.ttdp_drama_title, (CharSequence) dramaData.title);
            // Status 0 shows the finished label and any other value shows the unfinished label;
            // the total episode count fills the second format slot.
            holder.setText(R.id.ttdp_drama_info, (CharSequence) String.format(mRecyclerView.getResources().getString(R.string.ttdp_drama_info),
                    (dramaData.status == 0 ? "已完结" : "未完结"),
                    dramaData.total));
        }
    }

    private void loadCover(Context context, ImageView imageView, String url, int width, int height) {
        // Decodes the image as RGB_565, which uses 2 bytes per pixel instead of 4, and resizes it
        // to the cover's laid-out size.
        ImageLoaderBuilder.with(context)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .centerCrop()
                .resize(width, height)
                .tag("draw_video")
                .cachePolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE)
                .into(imageView);
    }
}
