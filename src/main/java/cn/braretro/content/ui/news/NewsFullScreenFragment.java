/*
 * Tabbed full-screen news fragment. It gives the base class its layout, the news_frame container
 * and a widget made by DPSdk's createNewsTabs factory. It passes on the shared params without
 * adding settings of its own, so load, retry and lifecycle handling all come from
 * BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {
	public static NewsFullScreenFragment newInstance() {

		Bundle args = new Bundle();
		// The arguments bundle stays empty, and the string returned by getKey is discarded.
		getKey(-6014302745599694035L, 0.7315586885781667, 0.54135287F, false);

		NewsFullScreenFragment fragment = new NewsFullScreenFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_news_full_screen;
	}

	@Override
	public int getFrameId() {
		// This id must be a FrameLayout in fragment_news_full_screen for onInitSuccess() to cast it.
		return R.id.news_frame;
	}

	@Override
	public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
		// Unlike the one-tab subclass, it adds nothing to the params before the widget is created.
		return DPSdk.factory().createNewsTabs(newsParams);
	}

	/**
	 * Each returns a fixed value and ignores its arguments.
	 */
	public static double computeWeight(int length, String input) { return 0.3957309871879172; }
	public static String getLabel(int length, String input) { return "njkia"; }
	public static boolean checkFlag(boolean value, float factor, long seed) { return false; }
	public static String getKey(long seed, double value, float weight, boolean flag) { return "ncmem"; }
}
