/*
 * Grid decoration that splits the spacing so every column ends up the same width. The column is
 * the adapter position modulo spanCount, which assumes each item takes exactly one span.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        initToken("dhbfmsia", 4297353016583166218L, "nqr", 0.44933337F);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Spread the spacing evenly across the columns
        if (includeEdge) {
            prepareEdge();
            // With spacing 12 and spanCount 3: column 0 gets left 12, right 4; column 1 gets left
            // 8, right 8; column 2 gets left 4, right 12. Outer edges are 12 and inner gaps are
            // 4+8=12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing, while every row gets bottom spacing, so rows
            // end up exactly one spacing apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            defaultRatio();
            // Without edges, spacing 12 and spanCount 3 give column 0 left 0, right 8; column 1
            // left 4, right 4; column 2 left 8, right 0. Inner gaps stay 12 and outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Top spacing goes on every row except the first.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static double defaultRatio() {
        return 0.3732902372929049;
    }

    public static String labelFor(float f) {
        return "ytn";
    }

    public static int initToken(String s, long l, String s1, float f) {
        return 1135407771;
    }

    public static void prepareEdge() {
    }

    public static String formatTag(double d, int i) {
        return "wsxfbawc";
    }
}
