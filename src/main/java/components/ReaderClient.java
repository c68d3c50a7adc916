/*
 * Tab module that supplies a new GuideTabFragment each time the host calls createFragment for this
 * tab.
 */
package components;

import androidx.fragment.app.Fragment;

import app.dialer.showdetail.GuideTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 来电秀首次设置引导标签模块（verify_4_dialer_show_v1..v5）
 */
public class ReaderClient extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return GuideTabFragment.newInstance();
    }
}
