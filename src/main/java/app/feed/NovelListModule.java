/*
 * Module for the novel list: createFragment supplies a new NovelListFragment, and on selection the
 * module may open the novel page through NovelSDK. ratio returns a fixed number, and both calls
 * here discard it.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {

    public NovelListModule() {
    }

    public static double ratio(double first, double second, int count) {
        return 0.143386881713628;
    }

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
        super.onModuleSelected(context, isFirst, isForced);

        ratio(0.20785139343894743, 0.4154288907075966, 322711205);

        if (isForced || isFirst) {
            // The novel page opens only for a first or forced selection with config action 1 and
            // an Activity context, and all of these are checked in one condition.
            if (config.getAction() == 1
                    && (context instanceof Activity)) {
                NovelSDK.INSTANCE.openNovelPage(context);
            }
        }

        ratio(0.39942561489000494, 0.7785914482228563, 40625136);
    }
}
