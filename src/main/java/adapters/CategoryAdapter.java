/*
 * Grid adapter for the category popup. Each cell is an inflated tab item whose text comes from a
 * ShowLabelBean. The text gets a highlight color when the label's id equals the selected id given
 * at construction, and the normal color otherwise. The selection is fixed per adapter instance, so
 * changing it means building a new adapter.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.ring.dao.ShowLabelBean;

import cn.app_dialer.library.R;

/**
 * 分类弹窗的标签格子，当前选中的标签高亮
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<ShowLabelBean> labels;
    private final int selectedId;

    public CategoryAdapter(Context context, List<ShowLabelBean> labels, int selectedId) {
        this.context = context;
        this.labels = labels;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem has no such guard, so positions must stay below
        // getCount.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ShowLabelBean getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the label's id as the row id.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when given. Text and color are always reset below, so values
        // from another position do not remain.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pub_call_show_tab_item_view, parent, false);
        TextView labelText = view.findViewById(R.id.tv_label);
        ShowLabelBean label = getItem(position);
        labelText.setText(label.getText());
        labelText.setTextColor(label.getId() == selectedId ? Color.parseColor("#FF4D6A") : Color.parseColor("#333333"));
        return view;
    }
}
