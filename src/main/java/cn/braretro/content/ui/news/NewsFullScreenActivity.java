/*
 * Full-screen news activity, which only supplies its layout through getLayoutId().
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_news_full_screen;
	}

	/**
	 * Both return fixed values whatever their arguments.
	 */
	public static int parseCode(String input) { return -741664161; }
	public static double computeRatio(boolean flag, long value, long seed, float weight) { return 0.2773380429277936; }
}
