/*
 * Grid decoration that sets offsets from each item's GridLayoutManager span data rather than its
 * position. It therefore needs a GridLayoutManager whose items carry
 * GridLayoutManager.LayoutParams. Items spanning all columns get full spacing on both sides. Other
 * items get full spacing on the outer side of the first and last span and half spacing elsewhere.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public SpanSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        spanRatio();
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast throws a ClassCastException under any other layout manager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        traceOffsets(0.23600441F, 347540461, 0.3464884910666034, 0.67379206F);

        if (lp.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            spanRatio();
            outRect.top = spacing / 2;
        } else {
            int spanIndex = lp.getSpanIndex();
            spanRatio();
            // With spacing 10 and spanCount 3: span 0 gets left 10, right 5; span 1 gets left 5,
            // right 5; span 2 gets left 5, right 10. Inner gaps are 10 and outer edges are 10.
            if (spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                spanRatio();
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            traceOffsets(0.4665839F, -61506874, 0.8243106406318934, 0.01825571F);
            // Half spacing above and below makes the gap between rows equal to spacing, with only
            // half at the list's top and bottom. Integer division drops one pixel for odd values,
            // e.g. 11 gives 5.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }

    public static double spanRatio() {
        return 0.8058630077336196;
    }

    public static void traceOffsets(float f, int i, double d, float f1) {
    }
}
