// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: even spacing in a drama grid
package com.bytedance.sdk.dp.host.core.budrama;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.utils.DisplayUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int vertical;
    private final int horizontal;

    public GridSpacingDecoration(int spanCount, int vertical, int horizontal) {
        this.spanCount = spanCount;
        this.vertical = DisplayUtils.dpToPx(vertical);
        this.horizontal = DisplayUtils.dpToPx(horizontal);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        if (position >= spanCount) {
            outRect.top = vertical;
        }
    }
}
