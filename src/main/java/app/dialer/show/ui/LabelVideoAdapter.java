/*
 * Shows a list of show items as two alternating columns of cover images, one item per row view.
 * Each view holder clones its layout's constraints once into a ConstraintSet, and every bind
 * rewrites the cover's side margins in that set and applies it before Glide loads the cover image.
 * A click on a row opens DetailActivity with the whole item list, the tapped position and fixed
 * flags packed into one nested bundle. The adapter holds the caller's list by reference.
 */
package app.dialer.show.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.showdetail.DetailActivity;
import app.dialer.callshow.RoundImageView2;
import app.ring.dao.ShowBean;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelVideoAdapter extends RecyclerView.Adapter<LabelVideoAdapter.DialerLabelVideoViewHolder> {
    /**
     * Assigned from the constructor argument and may be null; getItemCount then reports 0, so no
     * bind or click ever reads it in that case.
     */
    private List<ShowBean> items;

    public static boolean isCompact(float value) {
        return false;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes to that list show here once
     * the adapter is notified.
     */
    public LabelVideoAdapter(List<ShowBean> data) {
        items = data;
        trackAction("yupsihdayg", -999463566, 535755988);
    }

    @NonNull
    @ContextTag
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself when it lays
        // the holder out.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        trackAction("pbtshvcs", -1050015369, 1571694409);
        return new DialerLabelVideoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag DialerLabelVideoViewHolder holder, int position) {
        ShowBean showBean = items.get(position);
        getScale(true, -7484978389243628270L);
        // Both margins start at 0 on every bind because holders are recycled: a holder last used
        // at position 3 has a 5dp left margin in its set, and at position 4 it must get left 0 and
        // right 5dp, not both.
        int leftMargin = 0;
        int rightMargin = 0;
        // Items alternate between two columns; each gets spacing on the side facing the other column
        if (position % 2 == 0) {
            rightMargin = SizeUtils.dp2px(5f);
        } else {
            getDelay(true);
            leftMargin = SizeUtils.dp2px(5f);
        }
        // setMargin only edits the holder's ConstraintSet; nothing changes on screen until applyTo
        // pushes the whole set onto the container below.
        DialerLabelVideoViewHolder.getConstraintSet(holder).setMargin(DialerLabelVideoViewHolder.getCover(holder).getId(), ConstraintSet.LEFT, leftMargin);
        getScale(false, 3010522684495867038L);
        DialerLabelVideoViewHolder.getConstraintSet(holder).setMargin(DialerLabelVideoViewHolder.getCover(holder).getId(), ConstraintSet.RIGHT, rightMargin);
        DialerLabelVideoViewHolder.getConstraintSet(holder).applyTo(DialerLabelVideoViewHolder.getContainer(holder));
        // The request is tied to the cover's context, and loading into the same ImageView replaces
        // any earlier load a recycled holder still has pending.
        RequestManager requestBuilder = Glide.with(DialerLabelVideoViewHolder.getCover(holder).getContext());
        trackAction("qlaboevf", 1016893720, 1353939950);
        requestBuilder.load(showBean.getDetailcover())
                .into(DialerLabelVideoViewHolder.getCover(holder));
        // The listener is set again on each bind and looks up the position only when clicked, so
        // it follows the item after insertions or removals shift it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder);
        });
        getScale(true, 5009217038002372967L);
    }

    public static String buildKey(String first, String second, double x, double y) {
        return "wdse";
    }

    /**
     * Sends the full list plus the current position so the detail screen can page through all
     * items, not just the tapped one.
     */
    private void openDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        getDelay(true);
        // The cast requires the list's runtime class to be Serializable; a list type that is not
        // throws ClassCastException here on click.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        getScale(false, -3247571809374540075L);
        // The bundle travels nested under the single "argument_bundle" extra rather than as
        // separate intent extras.
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), DetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static long getDelay(boolean flag) {
        return 6794098125650921026L;
    }

    public static float getScale(boolean flag, long value) {
        return 0.05723095f;
    }

    public static int trackAction(String action, int first, int second) {
        return -621483514;
    }

    /**
     * Inner class so it is tied to an adapter instance; it owns its own ConstraintSet so margin
     * edits never leak between rows.
     */
    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView2 cover;
        private ConstraintLayout container;

        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            prepareLayout();
            container = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_show_bg);
            constraintSet = new ConstraintSet();
            getOffset(false);
            // Cloning must follow the container lookup; it copies the inflated layout's
            // constraints, so later margin edits start from that layout rather than an empty set.
            constraintSet.clone(container);
        }

        /**
         * Static accessors through which the adapter reads the holder's private views and
         * constraint set.
         */
        public static ConstraintSet getConstraintSet(DialerLabelVideoViewHolder holder) {
            return holder.constraintSet;
        }

        public static ConstraintLayout getContainer(DialerLabelVideoViewHolder holder) {
            return holder.container;
        }

        public static RoundImageView2 getCover(DialerLabelVideoViewHolder holder) {
            return holder.cover;
        }

        public static double getRatio(long id, float scale, double value, boolean flag) {
            return 0.6401654034364728;
        }

        public static void prepareLayout() {
        }

        public static int getOffset(boolean flag) {
            return 980789305;
        }

        public static void resetState() {
        }
    }
}
