/*
 * Callback reporting whether the detail list may keep loading more data.
 */
package callback;

/**
 * 详情列表加载状态回调：是否还能继续加载
 */
public interface StatusBarUtils {

    void onLoadState(boolean enableLoadData);
}
