/*
 * Shows ShowBean items as a cover image, title, heart icon and a like count scaled by ten
 * thousand; tapping a row opens DetailActivity and tapping the heart or count toggles a like. The
 * constructor fixes one row height and one locked Glide option set that every bind reuses. The
 * context captured in onCreateViewHolder serves all later binds and clicks. A full bind redraws
 * every field, while a bind carrying the like-refresh string payload redraws only the heart and
 * count. Toggles go through DialerCache and are then reported to the listener by id; dataList
 * itself is never modified here.
 */
package app.dialer.showdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import annotation.ContextTag;

import app.ring.dao.ShowBean;

import app.dialer.DialerCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.Serializable;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    private Context context;
    private RequestOptions cacheOption;
    private int itemHeight;
    private List<ShowBean> dataList;
    /**
     * menuTypeId and pageNum are only forwarded to DetailActivity, and both stay 1 unless
     * setLabelAndPage runs before a row is tapped.
     */
    private int menuTypeId = 1;
    private int pageNum = 1;

    public ShowSubAdapter(List<ShowBean> dataList) {
        this.menuTypeId = 1;
        this.pageNum = 1;
        // 条目高度按 261:162 的比例计算
        this.itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);

        this.dataList = dataList;
        // Covers are decoded at half the screen width by itemHeight: on a 1080-pixel-wide screen
        // that is 540 × 751, since 1080 × 0.432 × 261 / 162 = 751.68 truncates to 751.
        cacheOption = new RequestOptions().override(
                (int) (ScreenUtils.getScreenWidth() / 2f),
                itemHeight
        ).transform(new RoundedCorners(8));
        // The same rounded background is used while loading and when a load fails, so both states
        // look alike.
        cacheOption = cacheOption.placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg).error(R.drawable.pub_call_show_radius_8dp_fff_bg);
        // skipMemoryCache keeps these covers out of Glide's memory cache, and lock() makes the
        // shared options immutable so no bind can alter them for the others.
        cacheOption = cacheOption.skipMemoryCache(true).lock();
    }
    @NonNull
    @ContextTag
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int i) {
        // Stored because the binds and openDetail need it; RecyclerView creates a holder before
        // binding it, so it is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int dataId);
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag ShowSubViewHolder2 itemHolder, int position) {
        // The height is forced before any data check, so recycled rows stay uniform even for null
        // entries.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
        params.height = itemHeight;
        itemHolder.itemView.setLayoutParams(params);

        if (dataList == null) return;

        ShowBean bean = dataList.get(position);
        if (bean == null) return;

        if (!QfqStringUtil.isStringEmpty(bean.getDetailcover())) {
            Glide.with(context).load(bean.getDetailcover()).apply(cacheOption).into(itemHolder.coverView);
        } else {
            // Clearing cancels a load still pending from this recycled holder's previous item, so
            // it cannot later overwrite the placeholder set next.
            Glide.with(context).clear(itemHolder.coverView);
            itemHolder.coverView.setImageResource(R.drawable.pub_call_show_radius_8dp_fff_bg);
        }

        if (QfqStringUtil.isStringEmpty(bean.getTitle())) {
            itemHolder.titleView.setText("");
        } else {
            itemHolder.titleView.setText(bean.getTitle() + "");
        }

        if (bean.getStar() != null) {
            // Counts are shown in ten-thousands with two decimals, e.g. 12,345 becomes "1.23w";
            // without star data the label reads plain "0".
            itemHolder.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
            if (bean.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(itemHolder.likeView);
            } else {
                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(itemHolder.likeView);
            }
        } else {
            itemHolder.likeCountView.setText("0");
            Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(itemHolder.likeView);
        }

        itemHolder.itemView.setOnClickListener(v -> openDetail(position, v));
        // Both the heart and the count call removeItem, which toggles the like rather than
        // removing the row.
        itemHolder.likeView.setOnClickListener(v -> onRemoveClick(bean, position, v));
        itemHolder.likeCountView.setOnClickListener(v -> onDeleteClick(bean, position, v));

    }

    /**
     * 局部刷新点赞状态
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextTag ShowSubViewHolder2 holder, int position, @NonNull @ContextTag List<Object> payloads) {
        // Empty payloads fall back to the base class, which runs the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payloadObj : payloads) {
                if (payloadObj instanceof String) {
                    String payload = (String) payloadObj;

                    // Only this payload string is acted on. A null list, item or star data returns
                    // from the whole method, so payloads after it in the list are not processed.
                    if (payload.equals("点赞刷新")) {
                        if (dataList == null) return;

                        ShowBean bean = dataList.get(position);
                        if (bean == null || bean.getStar() == null) return;

                        if (bean.getStar().isIslike()) {
                            Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeView);
                        } else {
                            Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                        }

                        holder.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
                    }

                }
            }
        }
    }
    /**
     * 启动 DetailActivity
     */
    private void openDetail(int currentIndex, View view) {
        Bundle bundle = new Bundle();
        // The whole list goes along with the tapped index; the cast requires the list's concrete
        // class to be Serializable, otherwise it throws ClassCastException.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) dataList);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", currentIndex);
        bundle.putInt("BUNDLE_LABEL_ID", menuTypeId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
        Intent i = new Intent(context, DetailActivity.class);
        i.putExtra("argument_bundle", bundle);
        context.startActivity(i);
    }

    private void onRemoveClick(ShowBean bean, int position, View view) {
        removeItem(bean, position);
    }

    private void onDeleteClick(ShowBean bean, int position, View view) {
        removeItem(bean, position);
    }

    public void setLabelAndPage(int t, int p) {
        this.menuTypeId = t;
        this.pageNum = p;
    }

    /**
     * Toggles the like in DialerCache for the bean's id, passing its temp-local flag, then reports
     * the id if a listener is set. No row is redrawn here; the heart only changes on a later
     * notify, such as the like-refresh payload.
     */
    public void removeItem(ShowBean bean, int position) {
        DialerCache.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());

        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean.getId());
        }
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ImageView likeView;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;  // 未使用但保留引用

        public ShowSubViewHolder2(@NonNull @ContextTag View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeView = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }
}
