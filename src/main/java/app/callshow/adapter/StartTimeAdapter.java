/*
 * Shows countdown options as a RecyclerView list of checkboxes in which exactly one entry stays
 * checked. Full binds draw each item's seconds label and check state and attach a click handler. A
 * click on a different row flips the old selection's bean, refreshes only that row's checkbox
 * through a partial bind with a string payload, moves selectedPosition, and reports the position
 * and seconds to TimeSelectListener. A click on the already selected row is refused with a toast.
 * The adapter keeps the caller's list and changes its beans' check flags in place.
 */
package app.callshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.widget.bean.CountdownBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextTag;

/**
 * <pre>
 *     desc   : 开场秒数列表适配器，选中项永远只能是一个，不可以全部取消
 * </pre>
 */
public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * Caller-owned list; clicks change its CountdownBean check flags in place.
     */
    private List<CountdownBean> startTimes;

    /**
     * 弱引用，保证销毁
     */
    private WeakReference<Context> contextRef;

    /**
     * 选项列表的选中下标，默认是0、选中第一个
     */
    private int selectedPosition = 0;

    /**
     * 事件回调
     */
    private TimeSelectListener listener;

    /**
     * The defColor argument becomes the starting selected index, so it must point at the bean the
     * caller marked checked; otherwise the first click on another row flips whichever bean sits at
     * that index.
     */
    public StartTimeAdapter(List<CountdownBean> beans, Context context, int defColor, TimeSelectListener listener) {
        this.startTimes = beans;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = defColor;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return startTimes == null ? 0 : startTimes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag StartTimeItemHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        // With no payload, the base class forwards to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CountdownBean countdownBean = startTimes.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // For this payload only the checkbox is refreshed, so the label and click listener
                // from the last full bind stay in place.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    holder.checkBox.setChecked(countdownBean.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag StartTimeItemHolder holder, int position) {
        if (startTimes != null) {
            CountdownBean countdownBean = startTimes.get(position);
            if (contextRef != null && contextRef.get() != null) {
                holder.contentView.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), countdownBean.getSeconds()));
            }
            holder.checkBox.setChecked(countdownBean.isCheck());
            // The listener captures this bind's position and bean.
            holder.checkBox.setOnClickListener(v -> onItemClick(position, holder, countdownBean, v));
        }
    }

    /**
     * item选项点击事件
     *
     * @param position      位置
     * @param holder        控件
     * @param countdownBean 数据实体
     * @param view          view
     */
    private void onItemClick(int position, StartTimeItemHolder holder, CountdownBean countdownBean, View view) {
        // The CheckBox has already toggled itself before this listener runs, so toggling it back
        // restores the checked state and keeps one row selected.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }
        // Copies the checkbox's new state, checked after the toggle, into the bean.
        countdownBean.setCheck(holder.checkBox.isChecked());
        if (selectedPosition != position) {
            // Flipping the previous bean turns its checked flag off. For example, moving from row
            // 0 to row 2 unchecks row 0's bean and then redraws only row 0 with the "更新按钮"
            // payload.
            CountdownBean preCountdownBean = startTimes.get(selectedPosition);
            preCountdownBean.setCheck(!preCountdownBean.isCheck());
            notifyItemChanged(selectedPosition, "更新按钮");
        }
        selectedPosition = position;
        if (listener != null) {
            listener.onTimeSelected(position, countdownBean.getSeconds());
        }
    }

    @NonNull
    @Override
    public @ContextTag StartTimeItemHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        /**
         * 内容
         */
        private TextView contentView;

        /**
         * 选择框
         */
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }
    }

    /**
     * Callback that receives the chosen row index and that row's seconds value.
     */
    public interface TimeSelectListener {

        /**
         * 时间项被选中事件
         *
         * @param position 下标
         * @param time     秒
         */
        void onTimeSelected(int position, int time);
    }

}
