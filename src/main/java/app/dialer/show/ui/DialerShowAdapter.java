/*
 * Shows a list of ShowBean covers and opens DetailActivity when one is tapped. The host activity
 * is held only weakly, and both Glide loading and the click handler read it back. setShows swaps
 * in the whole list and redraws every row. Each bind loads the item's detail cover into the row's
 * image and sets a click that sends the tapped position and a remapped show type in an
 * "argument_bundle" extra.
 */
package app.dialer.show.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.bumptech.glide.Glide;

import app.dialer.showdetail.DetailActivity;
import app.dialer.callshow.RoundImageView2;
import app.ring.dao.ShowBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Weak so the adapter does not keep the activity alive; the activity must still be reachable
     * whenever rows bind or are tapped, since both paths call get() on it.
     */
    private WeakReference<Activity> activityRef;
    private List<ShowBean> shows;
    /**
     * Raw list type from the constructor; openShowDetail turns it into the detail page's type.
     */
    private int showType;
    private int pageIndex = 1;
    private int pageType = 1;

    public DialerShowAdapter(Activity activity, int type) {
        activityRef = new WeakReference<>(activity);
        showType = type;
    }

    public void setPageInfo(int pageIndex, int pageType) {
        this.pageIndex = pageIndex;
        this.pageType = pageType;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and rebinds every row; null is allowed
     * and yields zero items.
     */
    public void setShows(List<ShowBean> shows) {
        this.shows = shows;
        notifyDataSetChanged();
    }

    @NonNull
    @ContextTag
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies the XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag LocalDialerShowViewHolder holder, int position) {
        ShowBean show = shows.get(position);
        Glide.with(activityRef.get()).load(show.getDetailcover()).into(holder.cover);
        // The lambda captures the holder, not position, so the position is read when the tap
        // happens and stays right if rows moved since binding.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShowDetail(holder));
    }

    @Override
    public int getItemCount() {
        return null == shows ? 0 : shows.size();
    }


    private void openShowDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        // Can be RecyclerView.NO_POSITION (-1) if the row has left the adapter by the time of the
        // tap.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Map this list's type to the show type expected by the detail page
        int type = 1;
        // Example: showType 1 sends 2, showType 2 sends 5, and any other value keeps the default
        // 1.
        if (showType == 1) {
            type = 2;
        } else if (showType == 2) {
            type = 5;
        }
        bundle.putInt("DIALER_SHOW_TYPE", type);
        activityRef.get().startActivity(new Intent(activityRef.get(), DetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView2 cover;

        public LocalDialerShowViewHolder(@NonNull @ContextTag View view) {
            super(view);
            cover = view.findViewById(R.id.iv_show_bg);
        }
    }
}
