/*
 * Connects the drama home screen to the module system: createFragment returns a new
 * DramaHomeFragment on each call. The static helpers return fixed values whatever their arguments,
 * and recordTime does nothing.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaModule extends QfqFragmentModule {

    public DramaModule() {
    }

    public static double scoreFor(double weight, String key, boolean flag) {
        return 0.5701154779093528;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = DramaHomeFragment.newInstance();
        return fragment;
    }

    public static void recordTime(long time) {
    }

    public static long seedFor(int count) {
        return 519764392050554326L;
    }
}
