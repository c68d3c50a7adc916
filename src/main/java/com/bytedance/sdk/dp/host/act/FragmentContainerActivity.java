/*
 * Base class for activities whose whole content is one fragment. Subclasses supply it through
 * createFragment, which onCreate calls after the base setup. The fragment is placed in the
 * container and kept in the public field.
 */
package com.bytedance.sdk.dp.host.act;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.dpsdk_live.R;

public abstract class FragmentContainerActivity extends BaseActivity {
    public Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void configureWindow(@Nullable Window window) {
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_fragment_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = createFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ttdp_fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
