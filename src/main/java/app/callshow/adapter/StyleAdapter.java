/*
 * Lists calling-style thumbnails in a RecyclerView and marks one style as selected with a thicker
 * border. Full binds set the image and pick a 2dp or 1dp stroke background from each
 * CallingStyle's select flag. A click on another item flips that bean, paints the clicked item's
 * border at once, flips the previous bean, and repaints only that item's border through a partial
 * bind with a string payload. Clicking the current item only shows a toast. No listener is
 * offered, so callers read the result from the select flags in the list they passed in.
 */
package app.callshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.RoundImageView2;
import app.widget.bean.CallingStyle;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextTag;

/**
 * <pre>
 *     desc   : 主叫样式列表适配器
 * </pre>
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    /**
     * Caller-owned list whose select flags are toggled in place on clicks.
     */
    private List<CallingStyle> styles;

    /**
     * 弱引用，保证销毁
     */
    private WeakReference<Context> contextRef;

    /**
     * 选项列表的选中下标，默认是0、选中第一个
     */
    private int selectedIndex = 0;


    /**
     * positionSelect seeds selectedIndex and should match the style whose select flag is set,
     * because clicks flip flags rather than assign them.
     */
    public StyleAdapter(List<CallingStyle> styles, Context context, int positionSelect) {
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = positionSelect;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag StyleViewHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        // An empty payload list falls through to the full bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyle callingStyle = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // For this payload only the border drawable is swapped and the image is left as it
                // is. Nothing is drawn if the context has been collected.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (callingStyle.isSelect()) {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag StyleViewHolder holder, int position) {
        if (styles != null) {
            CallingStyle callingStyle = styles.get(position);
            // A resource id of 0 falls back to the first built-in style image, and so does a
            // collected context.
            if (callingStyle.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    holder.styleImage.setImageResource(callingStyle.getResourceId());
                } else {
                    holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
            }
            // The border shows the selection: a 2dp stroke when selected, a 1dp stroke otherwise.
            if (contextRef != null && contextRef.get() != null) {
                if (callingStyle.isSelect()) {
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            // The click handler captures this bind's position, bean and holder.
            holder.itemView.setOnClickListener(view -> onItemClick(position, callingStyle, holder, view));
        }
    }

    /**
     * item选项点击事件
     *
     * @param position 下标
     * @param bean     当前实体
     * @param holder   控件
     * @param view     view
     */
    private void onItemClick(int position, CallingStyle bean, StyleViewHolder holder, View view) {
        // Reselecting the current item is refused, so the list never ends up with no selection.
        if (selectedIndex == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // Flips the clicked bean, from false to true when it was unselected, and paints its
        // selected border at once instead of waiting for a rebind.
        bean.setSelect(!bean.isSelect());
        holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        if (selectedIndex != position) {
            // The old selection is flipped back and only its border is redrawn with the "更新背景"
            // payload. For example, moving from index 0 to 3 leaves only index 3 flagged.
            CallingStyle pre = styles.get(selectedIndex);
            pre.setSelect(!pre.isSelect());
            notifyItemChanged(selectedIndex, "更新背景");
        }
        selectedIndex = position;

    }

    @NonNull
    @Override
    public @ContextTag StyleViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        return new StyleViewHolder(view);
    }

    /**
     * Holds the item's outer layout, whose background draws the selection border, and the rounded
     * style image.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {

        /**
         * 父布局
         */
        private ConstraintLayout parentLayout;

        /**
         * 样式图片
         */
        private RoundImageView2 styleImage;

        public StyleViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
    }


}
