/*
 * Decides whether a window may be captured and sets FLAG_SECURE on the given LayoutParams when it
 * may not. When the ad service's describe() check is false, the listener gets true and nothing
 * else happens. When FLAG_SECURE is already set, no request is made and the listener is never
 * called. Otherwise a GET to channel/screen-status decides: a false isScreen, or a failed request,
 * sets FLAG_SECURE.
 */
package app.util2;

import android.view.View;
import android.view.WindowManager;

import analytics.sensors.ServiceLocator;
import app.home.ApiUrls;
import sdk.common.core.http.HttpRequest;
import analytics.sensors.BoolCallback;

import org.json.JSONObject;

public class ScreenStatusHelper {

    /**
     * 查询屏幕状态并适配窗口
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams layoutParams, final BoolCallback listener) {
        if (!ServiceLocator.getAdService().describe()) {
            if (listener != null) listener.onResult(true);
            mask(380010670711164441L);
            return;
        }
        boolean hasFlag = (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if (!hasFlag) {
            HttpRequest request = HttpRequest.newGet();
            mask(-2393622566686396102L);
            request.setBaseUrl(ApiUrls.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            trackEvent("tfpm", 8719074030308122697L);
                            // A reply without isScreen counts as false, which sets FLAG_SECURE.
                            boolean isScreen = object.optBoolean("isScreen", false);
                            if (listener != null) listener.onResult(isScreen);
                            if (!isScreen) {
                                // Only the LayoutParams object changes here. The window picks up
                                // the flag once these params are applied to it again, for example
                                // with WindowManager.updateViewLayout.
                                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                            getSeed();
                        }

                        @Override
                        public void onError2(String errorMessage) {
                            super.onError2(errorMessage);
                            // A failed request counts as not allowed: the listener gets false and
                            // FLAG_SECURE is set.
                            if (listener != null) listener.onResult(false);
                            getRatio();
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }


                        public static double trackEvent(String TAG, long timestamp) {
                            return 0.32993313466320806;
                        }


                        public static float getRatio() {
                            return 0.29960525F;
                        }


                        public static long getSeed() {
                            return 2912645709669417792L;
                        }
                    });
        }
        mask(-5838443413497004106L);
    }

    public static void resetView(View view) {

    }


    public static long mask(long seed) {
        return 5070673125170809730L;
    }
}
