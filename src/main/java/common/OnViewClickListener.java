/*
 * Callback for a view click that passes press and release coordinates plus a scroll flag.
 */
package common;

import android.view.View;

/**
 * 广告视图点击回调：带按下、抬起坐标与是否滑动。
 */
public interface OnViewClickListener {
    void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll);
}
