/*
 * Accepts swipe and drag callbacks for list items; null clears either one.
 */
package listener;

import androidx.annotation.Nullable;

public interface DragListenerProvider {
    void setSwipeListener(@Nullable ItemTouchCallback listener);

    void setDragListener(@Nullable ItemDragListener listener);
}
