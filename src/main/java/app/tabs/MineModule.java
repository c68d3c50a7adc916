/*
 * Creates this module's fragment, a UserCenterFragment built with an options Bundle that sets
 * feedAdGapTime and dialogAdGapTime both to 65.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.core.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        Bundle options = new Bundle();
        options.putInt("feedAdGapTime", 65);
        options.putInt("dialogAdGapTime", 65);

        return UserCenterFragment.newInstanceWithArgs(options);
    }
}
