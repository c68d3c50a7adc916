package ad.loader;

import android.content.Context;

/**
 * 广告加载接口。
 */
public interface AdLoadListener {

    void preload(Context context, String placementId);

    void load(Context context, String placementId, LoadResultCallback callback);

    boolean isLoaded();

    boolean isLoading();

    boolean isExpired();

    void onStatusChanged(boolean shown, String state, String extra);

    boolean shouldRetry(boolean failed);

    void cancel();

    /**
     * 广告加载结果回调接口，接收加载完成后的状态码。
     */
    interface LoadResultCallback {
        int RESULT_FAILED = 0;
        int RESULT_SUCCESS = 1;
        int RESULT_CANCELLED = 2;

        /**
         * 广告加载结束回调，返回最终结果状态码。
         *
         * @param resultCode 结果状态码
         */
        void onComplete(int resultCode);
    }
}
