/*
 * Receives swipe-related events for list items: a completed swipe, per-frame drawing with its
 * offsets and active flag, and selection and release.
 */
package listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {
    void onItemSwiped(RecyclerView.ViewHolder src, int pos);

    void onChildDraw(Canvas c, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSelected(RecyclerView.ViewHolder src, int pos);

    void onItemReleased(RecyclerView.ViewHolder src, int pos);
}
