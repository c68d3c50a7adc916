/*
 * Supplies the ringtone list screen as this module's fragment, building a fresh one through
 * newInstance on each call.
 */
package module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.dialer.ringtone.ui.ringtone.RingtoneListFragment;

public class RingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
