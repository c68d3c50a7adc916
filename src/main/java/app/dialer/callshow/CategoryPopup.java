/*
 * Shows a popup with a grid of show labels. The grid's adapter is built from the label list and an
 * initially selected position. Tapping a cell reports that position and the label's id to the
 * select callback and closes the popup, while tapping the surrounding container just closes it.
 */
package app.dialer.callshow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.ring.dao.ShowLabelBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import adapters.CategoryAdapter;

import callbacks.BaseAdapter2;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private List<ShowLabelBean> items;
    private RelativeLayout categoryContainer;
    private GridView gridView;
    private CategoryAdapter adapter;
    private BaseAdapter2 selectListener;

    /**
     * setContentView runs before the adapter exists, so onCreateContentView finds adapter null,
     * and the adapter is attached to the grid here once it is built.
     */
    public CategoryPopup(Context context, List<ShowLabelBean> items, int position, BaseAdapter2 selectListener) {
        super(context);
        setContentView(onCreateContentView());
        this.items = items;
        this.selectListener = selectListener;
        adapter = new CategoryAdapter(context, this.items, position);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }

    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        this.categoryContainer = ((RelativeLayout) view.findViewById(R.id.categoryPopRl));
        this.gridView = ((GridView) view.findViewById(R.id.gridview));
        this.categoryContainer.setOnClickListener((v) -> {
            onContainerClicked(v);
        });
        this.gridView.setOnItemClickListener(this);
        if (adapter != null) {
            this.gridView.setAdapter(adapter);
        }

        return view;
    }

    private void onContainerClicked(View v) {
        dismiss();
    }

    /**
     * Indexes the same list the adapter was built from, so grid position and list index line up.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShowLabelBean label = (ShowLabelBean) this.items.get(position);
        this.selectListener.onItemSelected(position, label.getId());
        dismiss();
    }
}
