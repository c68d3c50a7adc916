/*
 * Lists ringtones in a RecyclerView, each row with a name, a selection icon and a preview button.
 * The list comes in through setBells, and click callbacks go to a BellListener set with
 * setListener. Tapping a row that is not already selected shows its icon and calls onSelect;
 * tapping the preview view calls onAudition. The adapter never changes a BellItem's select flag
 * itself. Icons of other rows are hidden by a partial bind with the "取消选中" payload, which no
 * method here posts.
 */
package app.callshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.widget.bean.BellItem;

import java.util.List;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 虚拟来电铃声列表适配器，用于选中铃声
 * </pre>
 */
public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    private List<BellItem> bells;

    /**
     * May be null; both click handlers check it before calling it.
     */
    private BellListener listener;

    /**
     * item 整体点击，选中
     *
     * @param bellItem 铃声
     * @param holder   ui
     * @param position 下标
     */
    private void onBellClick(BellItem bellItem, VirtualCallBellViewHolder holder, int position) {
        // A row whose bean is already selected ignores taps, so onSelect is not repeated for the
        // current ringtone.
        if (bellItem.isSelect()) {
            return;
        }
        // Only this row's icon is shown here; the bean's select flag stays as it was.
        holder.selectIcon.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSelect(bellItem, position);
        }
    }

    /**
     * 铃声试听点击事件
     *
     * @param bellItem 铃声
     */
    private void onAuditionClick(BellItem bellItem) {
        if (listener != null) {
            listener.onAudition(bellItem);
        }
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    /**
     * 设置铃声列表
     *
     * @param bells 铃声列表
     */
    public void setBells(List<BellItem> bells) {
        // A null list is ignored and the previous list stays on screen.
        if (bells == null) {
            return;
        }
        this.bells = bells;
        // Refreshes every row, since the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public void setListener(BellListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag VirtualCallBellViewHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // This payload only hides the selection icon, so the name and click handlers from
                // the last full bind stay in place.
                if (payload instanceof String && payload.equals("取消选中")) {

                    holder.selectIcon.setVisibility(View.INVISIBLE);

                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag VirtualCallBellViewHolder holder, int position) {
        // bells is non-null here because getItemCount returns 0 while it is null.
        BellItem bellItem = bells.get(position);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
        if (bellItem.isSelect()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isEmpty(bellItem.getName())) {
            holder.bellNameView.setText("");
        } else if (bellItem.getName().contains("pub_call_show_")) {
            String replaced = bellItem.getName().replace("pub_call_show_", "");
            holder.bellNameView.setText(replaced);
        } else {
            holder.bellNameView.setText(bellItem.getName());
        }

        // Both click handlers capture this bind's bean and position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellClick(bellItem, holder, position));

        QfqFunctionUtil.setClickEvent(holder.auditionView, () -> onAuditionClick(bellItem));

    }

    @NonNull
    @Override
    public @ContextTag VirtualCallBellViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(view);
    }

    public interface BellListener {

        /**
         * 选中铃声回调
         *
         * @param bellItem 铃声
         * @param position 下标
         */
        void onSelect(BellItem bellItem, int position);

        /**
         * 试听铃声回调
         *
         * @param bellItem 铃声
         */
        void onAudition(BellItem bellItem);
    }


    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        /**
         * 铃声名
         */
        private TextView bellNameView;

        /**
         * 选择项图标
         */
        private ImageView selectIcon;

        /**
         * 试听
         */
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            bellNameView = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

    }


}
