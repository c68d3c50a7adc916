/*
 * Full-screen activity for single-tab news, which only supplies its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_news_one_tab_full_screen;
	}

	/**
	 * noopAction has an empty body, and isValid returns false for any input.
	 */
	public static void noopAction(double a, float b, int c) { }
	public static boolean isValid(String a, String b, int c, long d) { return false; }
}
