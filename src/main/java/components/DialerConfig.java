/*
 * Tab module whose createFragment returns a new DialerShowFragment each time the host asks for the
 * tab's page.
 */
package components;

import androidx.fragment.app.Fragment;

import app.dialer.show.ui.DialerShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 来电秀标签模块（DIALER / native_dialer_show）
 */
public class DialerConfig extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DialerShowFragment.newInstance();
    }
}
