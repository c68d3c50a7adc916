/*
 * Module for the full-screen news feed: createFragment supplies a new NewsFullScreenFragment, and
 * onModuleSelected may open NewsFullScreenActivity. trackEvent and prepare do nothing, and
 * factorOf and limit return fixed values.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {
    public NewsFullScreenModule() {
    }

    public static void trackEvent(float weight, long factor) {
    }

    public static float factorOf(double factor, int count, boolean flag, double add) {
        return 0.1341567f;
    }

    public static void prepare() {
    }

    public static int limit() {
        return 626758842;
    }

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
        super.onModuleSelected(context, isFirst, isForced);

        // prepare and the later factorOf call run on every selection, after the base handling; the
        // factorOf result is discarded.
        prepare();

        // The activity starts only for a first or forced selection with config action 1, and only
        // from an Activity context.
        if (isForced || isFirst) {
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsFullScreenActivity.class));
                }
            }
        }

        factorOf(0.18908295971656086, -1703904633, true, 0.9643072970864697);
    }
}
