/*
 * Reads screen, status bar and navigation bar sizes and converts between sp, dp and pixels using
 * the context's display metrics and system dimension resources. Most methods return 0 for a null
 * context; spToPx has no such check, and getNavigationBarHeight returns -1 when the system defines
 * no navigation bar height.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

// 屏幕尺寸工具类
public class ScreenHelper {

	/** 获得屏幕宽度 */
	public static int getScreenWidth(Context ctx) {

		if (ctx == null) return 0;

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE));
		Display display = wm.getDefaultDisplay();
		// getMetrics reports the app's display area, which can be smaller than the real size that
		// isNavBarShowing reads.
		display.getMetrics(dm);

		return dm.widthPixels;
	}

	/** 获得屏幕高度 */
	public static int getScreenHeight(Context ctx) {

		if (ctx == null) return 0;

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE));
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);

		return dm.heightPixels;
	}

	/** 获得状态栏的高度 */
	public static int getStatusBarHeight(Context ctx) {
		if (ctx == null) return 0;

		int height = 0;
		// getIdentifier returns 0 when the system has no such dimension, which leaves the height
		// at 0.
		int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");

		if (resourceId > 0) {
			height = ctx.getResources().getDimensionPixelSize(resourceId);
		}

		return height;
	}

	/** 获取导航栏的高度 */
	public static int getNavigationBarHeight(Context context) {
		if (context == null) return 0;

		// -1 marks a missing system dimension, distinct from the 0 returned for a null context.
		int height = -1;
		Resources resources = context.getResources();
		int id = resources.getIdentifier(
				"navigation_bar_height", "dimen", "android");

		if (id > 0)
			height = resources.getDimensionPixelSize(id);

		return height;
	}


	/** 底部虚拟按键栏是否显示 */
	public static boolean isNavBarShowing(Activity activity) {

		if (activity == null) return false;

		Display d = activity.getWindow().getWindowManager().getDefaultDisplay();
		Point realDisplaySize = new Point();

		// The real size includes system bars, so any gap between it and the app's visible area
		// counts as a navigation bar.
		d.getRealSize(realDisplaySize);
		View decorView = activity.getWindow().getDecorView();
		int orientation = activity.getResources().getConfiguration().orientation;

		// 手机处于横向状态
		if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
			// In landscape the bar sits at a side, so widths are compared; the content view must
			// already be laid out, since a width of 0 also gives true.
			View contentView = decorView.findViewById(android.R.id.content);
			return realDisplaySize.x != contentView.getWidth();

		} else {

			// 需要注意取的是高度时，横竖屏需要做区分
			Rect rect = new Rect();
			// In portrait the visible frame's bottom is compared with the real height: a bottom of
			// 2214 against 2340 gives true.
			decorView.getWindowVisibleDisplayFrame(rect);
			return rect.bottom != realDisplaySize.y;
		}
	}

	/** 字体尺寸转换为像素 */
	public static int spToPx(Context context, float spValue) {
		float scale = context.getResources().getDisplayMetrics().scaledDensity;
		// Adding 0.5 before truncating rounds to the nearest value: 14sp at scale 3.0 gives 42.0 +
		// 0.5, truncated to 42.
		return (int) (spValue * scale + 0.5f);
	}

	/** 像素转换为 dp */
	public static int pxToDp(Context context, float pxValue) {

		if (context == null) return 0;

		final float scale = context.getResources().getDisplayMetrics().density;
		// 100px at density 3.0 gives 33.33 + 0.5, truncated to 33.
		return (int) (pxValue / scale + 0.5f);
	}

	/** dp 转换为 像素 */
	public static int dpToPx(Context context, float dpValue) {

		if (context == null) return 0;

		final float scale = context.getResources().getDisplayMetrics().density;
		// 16dp at density 2.75 gives 44.0 + 0.5, truncated to 44.
		return (int) (dpValue * scale + 0.5f);
	}
}
