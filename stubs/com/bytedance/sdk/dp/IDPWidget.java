// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: a content widget handed to the host
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    Fragment getFragment();

    void destroy();
}
