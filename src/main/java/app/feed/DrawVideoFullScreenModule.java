/*
 * Module for the full-screen video feed: createFragment supplies a new
 * DrawVideoFullScreenFragment, and onModuleSelected may also open DrawVideoFullScreenActivity. The
 * static helpers return fixed strings and numbers whatever their arguments.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {

    public DrawVideoFullScreenModule() {
    }

    public static String labelFor(int count, long id, int index, boolean isReady) {
        return "fkgorkyu";
    }

    public static String describe() {
        return "dklnemmdyg";
    }

    public static float weightOf(String key) {
        return 0.31421697F;
    }

    public static long durationOf(String key, long threshold, boolean isReady) {
        return 248974815137615619L;
    }

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
        // The base handling runs first. durationOf is then called before and after the launch
        // check on every selection, and both of its results are discarded.
        super.onModuleSelected(context, isFirst, isForced);

        durationOf("aqagascv", 360416216553271621L, false);

        // Launching needs a first or forced selection, a config action of 1 and an Activity
        // context; a context that is not an Activity starts nothing.
        if (isForced || isFirst) {
            if (config.getAction() == 1) {

                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
                }
            }
        }

        durationOf("mhfsnf", -2094339362299462896L, true);
    }
}
