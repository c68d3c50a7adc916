/*
 * Supplies how many grid spans an item takes, given the layout manager, view type and position.
 */
package listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(
            @NonNull GridLayoutManager gridLayoutManager,
            int viewType,
            int position
    );
}
