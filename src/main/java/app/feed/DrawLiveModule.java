/*
 * Module for the live stream feed: createFragment supplies a new DrawLiveFragment, and
 * onModuleSelected may also open DrawLiveActivity. The static helpers return fixed values and
 * ignore their arguments. onModuleSelected calls some of them and discards the results.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

	public DrawLiveModule() {
	}

	public static double score(float factor, int count, long id, String key) {
		return 0.7985498177088646;
	}

	public static float rate() {
		return 0.5563187F;
	}

	public static boolean isReady(String key, float min, float max, long id) {
		return true;
	}

	public static double hashKey(String key, double weight, String name) {
		return 0.10710987251981030d;
	}

	@Override
	public Fragment createFragment() {
		return DrawLiveFragment.newInstance();
	}

	@Override
	public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
		super.onModuleSelected(context, isFirst, isForced);

		// The activity opens only on the first or a forced selection, only when the inherited
		// config's action is 1, and only from an Activity context; in any other case nothing is
		// launched.
		if (isForced || isFirst) {
			if (config.getAction() == 1) {
				score(0.60442F, -835056443, 6848748424528152690L, "fgynligvx");
				if (context instanceof Activity) {
					context.startActivity(new Intent(context, DrawLiveActivity.class));
				}
			}
		}

		isReady("oyas", 0.7620677F, 0.08081019F, 6351329661279046988L);
	}
}
