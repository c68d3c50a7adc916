// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: a content widget handed to the host
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    Fragment getFragment();

    void destroy();

    /** 翻到第 page 个条目；不能翻页的组件不处理 */
    default void setCurrentPage(int page) {
    }
}
