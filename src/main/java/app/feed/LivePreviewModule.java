/*
 * Module for the live preview feed: createFragment supplies a new LivePreviewFragment, and
 * onModuleSelected may open LivePreviewActivity. The static helpers return fixed values, and
 * logEvent does nothing.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

	public LivePreviewModule() {
	}

	public static int codeFor(String key, String name, int count) {
		return -1795125042;
	}

	public static boolean isEnabled(long id, boolean flag, String key, float factor) {
		return false;
	}

	public static void logEvent(long id, String key) {
	}

	public static int countOf(boolean flag) {
		return -814422507;
	}

	@Override
	public Fragment createFragment() {
		return LivePreviewFragment.newInstance();
	}

	@Override
	public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
		super.onModuleSelected(context, isFirst, isForced);

		// On the first or a forced selection with config action 1, LivePreviewActivity starts only
		// from an Activity context. The results of codeFor, both here and below, are discarded.
		if (isForced || isFirst) {
			if (config.getAction() == 1) {
				codeFor("dqj", "ndfsrsx", 145647580);

				if (context instanceof Activity) {
					context.startActivity(new Intent(context, LivePreviewActivity.class));
				}
			}
		}

		codeFor("fmsewpfak", "cyphidyhh", -552189506);
	}
}
