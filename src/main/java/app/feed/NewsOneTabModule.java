/*
 * Module for the single-tab news screen: createFragment supplies a new
 * NewsOneTabFullScreenFragment, and onModuleSelected may open NewsOneTabFullScreenActivity. weight
 * returns a fixed number whatever its arguments, and each call here discards that number.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {

    public NewsOneTabModule() {
    }

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    public static double weight(String key, double factor, int count, boolean flag) {
        return 0.009504843018340647;
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
        super.onModuleSelected(context, isFirst, isForced);

        // Opening the activity needs a first or forced selection, config action 1 and an Activity
        // context. In any other case, only the base handling and the weight calls run.
        if (isForced || isFirst) {
            if (config.getAction() == 1) {
                weight("avhd", 0.6151995125058571, -220184612, false);

                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
                }
            }
        }

        weight("lrgeqggh", 0.1292089325574015, 318514622, true);
    }
}
