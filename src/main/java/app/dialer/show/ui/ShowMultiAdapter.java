/*
 * Search-result adapter that mixes three row kinds by MultiItem type: show covers, an empty-result
 * layout, and label groups. Each label group holds a two-column grid fed by its own
 * LabelVideoAdapter. convert switches on the type and casts the item to ShowBean or LabelListBean.
 * A failed cast or bind is caught and printed, so one bad row does not stop the others.
 * setSearchState records the query, page number and next-page flag that a show tap forwards to
 * DetailActivity, so it should be called before rows can be tapped.
 */
package app.dialer.show.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

import app.dialer.showdetail.DetailActivity;
import app.dialer.callshow.RoundImageView2;
import app.ring.dao.SearchResultBean;
import app.ring.dao.ShowBean;

import java.util.List;

import entity.MultiItem;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ShowMultiAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String searchKey;
    private int pageNumber;
    /**
     * Defaults to true until setSearchState sets it.
     */
    private boolean hasNextPage = true;
    /**
     * Label text colours, cycled by row position in bindLabel.
     */
    private int[] labelColors = {
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7};

    /**
     * Raw List is added as is when non-empty; null or empty leaves the adapter with no rows.
     */
    public ShowMultiAdapter(List data) {
        // Item types: 0 show, 1 empty search result, 2 label group
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        if (data != null && !data.isEmpty()) {
            addData(data);
        }
    }

    public void setSearchState(String key, int pn, boolean hasNextPage) {
        this.searchKey = key;
        this.pageNumber = pn;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public void convert(@ContextTag BaseViewHolder helper, MultiItem item) {
        // Type 1 has no binding; its layout is shown unchanged, like any unknown type.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindShow(helper, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    bindLabel(helper, (SearchResultBean.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
                default:
                    break;
        }
    }

    public void bindLabel(BaseViewHolder helper, SearchResultBean.LabelListBean labelListBean) {
        if (labelListBean != null) {
            TextView labelView = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_content);
            // Margins are given in dp, 2 left and right and 20 on top, and converted to pixels for
            // this row's context on every bind.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
            layoutParams.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            layoutParams.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20);
            int pos = helper.getPosition();
            // Java's % keeps the sign, so adding 3 and taking % again keeps the index within 0..2.
            // Example: pos 0 gives ((-1 % 3) + 3) % 3 = 2, pos 1 gives 0, pos 2 gives 1, pos 4
            // gives 0.
            int offset = ((pos - 1) % 3 + 3) % 3;
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                labelView.setText("");
            } else {
                // Non-empty labels get a "#" prefix; empty ones are cleared so recycled rows drop
                // old text.
                labelView.setText("#" + labelListBean.getLabel());
            }
            labelView.setTextColor(helper.itemView.getContext().getColor(labelColors[offset]));
            // A new grid manager and adapter are built on every bind, so a recycled row always
            // shows the current group's list.
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            LabelVideoAdapter videoAdapter = new LabelVideoAdapter(labelListBean.getList());
            recyclerView.setAdapter(videoAdapter);
        }
    }

    public void bindShow(BaseViewHolder holder, ShowBean bean) {
        Context context = holder.itemView.getContext();
        // A view that is not a RoundImageView2 throws here and ends in convert's catch.
        Glide.with(context).load(bean.getDetailcover()).into((RoundImageView2) holder.findView(R.id.iv_show_bg));
        // Captures the holder so the tapped position is read at click time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openSearchResult(holder, context);
        });
    }

    private void openSearchResult(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        // Fixed at 4, unlike the 1, 2 or 5 that DialerShowAdapter sends.
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("argument_bundle", bundle));
    }
}
