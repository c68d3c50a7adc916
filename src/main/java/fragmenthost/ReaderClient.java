/*
 * Static helper that replaces whatever fragment sits in a container with the given one, doing
 * nothing for a null manager or fragment.
 */
package fragmenthost;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 把内容组件的 Fragment 放进宿主页面的容器
 */
public class ReaderClient {

    /**
     * 替换容器里的 Fragment；宿主可能已保存状态，允许状态丢失
     */
    public static void show(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        // commitAllowingStateLoss avoids an IllegalStateException after onSaveInstanceState,
        // though the change may then be lost when state is restored.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
