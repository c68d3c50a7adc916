/*
 * Single-tab full-screen news fragment. It supplies its layout, the news_one_tab_frame container
 * and a one-tab widget to the base class. Before creating the widget it adds two settings to the
 * params that initWidget() prepared: the refresh animation is turned off and the channel category
 * is fixed. Loading, retries and lifecycle handling are inherited unchanged.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

	public static NewsOneTabFullScreenFragment newInstance() {
		Bundle args = new Bundle();
		// configure has an empty body, so this call does not change the empty arguments bundle.
		configure(true, 7510868335204319456L, "aiwwnybtsj", false);

		NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_news_one_tab_full_screen;
	}

	@Override
	public int getFrameId() {
		// This id must be a FrameLayout in fragment_news_one_tab_full_screen for onInitSuccess() to
		// cast it.
		return R.id.news_one_tab_frame;
	}

	@Override
	public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
		// The settings go onto the same params object that carries the base class's listeners, so
		// the widget gets both.
		return DPSdk.factory().createNewsOneTab(newsParams
				.showRefreshAnim(false)
				.channelCategory("__all__"));
	}

	/**
	 * These either do nothing or return fixed values whatever they are given.
	 */
	public static void updateState(boolean value, double factor) {}
	public static void adjustScale(double factor) {}
	public static String getName(float value, double factor, boolean flag1, boolean flag2) { return "queikxepk"; }
	public static void configure(boolean value, long seed, String tag, boolean flag) {}
	public static double computeOffset(double factor) { return 0.46984460369385683; }
}
