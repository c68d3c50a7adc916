/*
 * RecyclerView decoration for a two-column layout: every item gets top spacing, and items at even
 * positions also get right spacing, which leaves one gap between the columns.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class DpSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public DpSpacingDecoration(Context context) {
        layoutTag();
        // Default spacing of 4dp, converted to pixels for the screen density.
        spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    /**
     * Takes the spacing already in pixels; the context argument is not read.
     */
    public DpSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
        layoutTag();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            layoutTag();
            // Even positions are treated as the left column; e.g. with spacing 12, position 0 gets
            // top 12 and right 12, while position 1 gets top 12 only.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
        offsetWeight(1273480120, -1382693736607260446L);
    }

    public static String layoutTag() {
        return "kuaigj";
    }

    public static float offsetWeight(int i, long l) {
        return 0.042099237F;
    }

    public static boolean checkState(String s, boolean z, double d, int i) {
        return true;
    }
}
