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

    /** 记下 appKey 并立即发起设备风控检测，结果交给 callback（1 为风险设备）。 */
    void initWithKey(Context context, String appKey, LoadResultCallback callback);

    /** 只记下 appKey，检测等 {@link #requestLoad()} 时再发起。 */
    void initAdLoader(Context context, String appKey);

    /** 检测是否已发起；includeDone 为 true 时已完成的也算。 */
    boolean isRequested(boolean includeDone);

    /** 尚未发起时按已记下的 appKey 发起检测。 */
    void requestLoad();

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
