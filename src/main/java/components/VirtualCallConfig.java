/*
 * Tab module whose createFragment builds a new VirtualCallSettingsFragment each time the host asks
 * for the tab's page.
 */
package components;

import androidx.fragment.app.Fragment;

import app.callshow.virtualcall.VirtualCallSettingsFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 虚拟来电标签模块（VIRTUAL_CALLING / VIRTUAL_CALLING_BELL）
 */
public class VirtualCallConfig extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VirtualCallSettingsFragment.newInstance();
    }
}
