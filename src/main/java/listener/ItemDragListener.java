/*
 * Receives drag events for list items: a move from one position to another, plus the start and end
 * of a drag.
 */
package listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    void onItemMoved(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onDragStarted(RecyclerView.ViewHolder src, int pos);

    void onDragEnded(RecyclerView.ViewHolder src, int pos);
}
