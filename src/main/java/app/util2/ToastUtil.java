package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * A single Toast is shared by all calls. The first call's duration stays in effect, and later
	 * calls replace the text and set the gravity and offset again.
	 */
	private static Toast toast = null;  // Toast 对象
	private static int yOffset;  // y 轴偏移量

	public static void showNetworkError(Context ctx) {

		int stringId = ResUtil.getStringId(ctx, "netwrong_str");

		if (stringId != 0) {
			showShortToast(ctx, ctx.getResources().getString(stringId));
		} else {
			showShortToast(ctx, "网络好像有点问题");
		}
	}

	public static void showDataError(Context ctx) {

		int stringId = ResUtil.getStringId(ctx, "errors_get_data");

		if (stringId != 0) {
			showShortToast(ctx, ctx.getResources().getString(stringId));
		} else {
			showShortToast(ctx, "获取数据异常");
		}
	}

	// 根据 duration 显示 Toast
	public static void showToast(Context ctx, CharSequence toastStr, int duration) {
		postToast(ctx, toastStr, duration, Gravity.CENTER);
	}

	// 底部居中显示短 Toast
	public static void showBottomToast(Context ctx, CharSequence toastStr) {
		float scale = ctx.getResources().getDisplayMetrics().density;

		// The offset is 100dp converted to pixels; at density 3.0 that is 300. It stays set for
		// every later bottom toast.
		yOffset = (int) (100 * scale + 0.5f);
		postToast(ctx, toastStr, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
	}

	// 显示短 Toast
	public static void showShortToast(Context ctx, CharSequence toastStr) {
		showToast(ctx, toastStr, Toast.LENGTH_SHORT);
	}

	public static void postToast(final Context ctx, final CharSequence toastStr, final int duration, final int gravity) {

		if (toastStr == null || toastStr.length() == 0) return;

		// Toasts must be shown on the main thread, so calls from other threads are posted to a
		// main-looper Handler.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			showToastNow(ctx, toastStr, duration, gravity);
		} else {

			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(() -> showToastNow(ctx, toastStr, duration, gravity));

		}
	}

	private static void showToastNow(Context ctx, CharSequence toastStr, int duration, int gravity) {

		try {

			if (toast == null) {
				toast = Toast.makeText(ctx, toastStr, duration);
			}
			toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);

			toast.setText(toastStr);
			toast.show();

		} catch (Exception ignored) {}
	}

}
