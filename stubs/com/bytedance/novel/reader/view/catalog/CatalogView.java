// Stand-in for the reader engine's catalog panel (com.bytedance.novel.reader.view.catalog.CatalogView): marks the row of the chapter being read.
package com.bytedance.novel.reader.view.catalog;

import android.view.ViewGroup;

public class CatalogView {
    private String currentId;

    public void setCurrentId(String currentId) { this.currentId = currentId; }

    public void bindItemView(ViewGroup itemView, String id) {
        itemView.setSelected(id != null && id.equals(currentId));
    }

    public void release() {
        currentId = null;
    }
}
