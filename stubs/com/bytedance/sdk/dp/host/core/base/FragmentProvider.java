// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.base), not served by any registry: something that shows a fragment
package com.bytedance.sdk.dp.host.core.base;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {

    Fragment getFragment();
}
