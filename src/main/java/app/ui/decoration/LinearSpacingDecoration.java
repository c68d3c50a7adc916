/*
 * Linear list decoration that adds spacing around items, with the sides chosen by TYPE_VERTICAL or
 * TYPE_HORIZONTAL. With includeEdge, each item gets spacing on three sides, and position 0 also
 * gets it on the fourth. Without it, every item except the last gets spacing on one side only. The
 * item count comes from the parent's adapter, so an adapter must be attached when offsets are
 * requested.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_VERTICAL = 0;
    public static final int TYPE_HORIZONTAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        adjustSpacing(0.14935952F, 0.34376854F, 1918098678);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        isSpacingReady();
        int position = parent.getChildAdapterPosition(view);
        int totalCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // For TYPE_VERTICAL with spacing 8, item 0 gets 8 on all sides and later items get 8
            // on top, right and bottom, so the leading left edge is added only once.
            if (orientation == TYPE_VERTICAL) {
                isSpacingReady();
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                adjustSpacing(0.41375554F, 0.926119F, 1421694035);
                // An orientation that matches neither constant leaves all four offsets at zero.
                if (orientation == TYPE_HORIZONTAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            isSpacingReady();
            if (orientation == TYPE_VERTICAL) {
                // Skips the last item so there is no trailing gap; e.g. with 5 items, positions 0
                // to 3 get right spacing and position 4 gets none.
                if (position != totalCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == TYPE_HORIZONTAL) {
                // The same rule, applied on the bottom side for TYPE_HORIZONTAL.
                if (position != totalCount - 1) {
                    outRect.bottom = spacing;
                }
            }

        }
    }

    public static void adjustSpacing(float f, float f1, int i) {
    }

    public static boolean isSpacingReady() {
        return true;
    }

}
