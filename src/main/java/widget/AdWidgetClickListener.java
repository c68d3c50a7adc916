/*
 * One-method callback through which a view reports a click, with screen and view-local touch
 * coordinates.
 */
package widget;

import android.view.View;

/**
 * 广告组件点击回调：带屏幕坐标、视图内坐标与是否滑动。
 */
public interface AdWidgetClickListener {
    void onWidgetClick(View view, int rawX, int rawY, int localX, int localY, boolean shouldScroll);
}
