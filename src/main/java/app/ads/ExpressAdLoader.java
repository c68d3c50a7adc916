package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ExpressAdLoader {

    /**
     * 加载回调接口
     */
    interface ExpressAdCallback {
        /**
         * 广告错误
         *
         * @param message 错误描述
         */
        @MainThread
        void onError(int code, String message);

        /**
         * 广告曝光
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击
         */
        @MainThread
        void onAdClicked();
    }

    /**
     * 加载广告
     *
     * @param container 渲染容器
     * @param callback  加载回调
     */
    void loadExpressAd(ViewGroup container, @NonNull ExpressAdCallback callback);

    /**
     * 显示广告
     *
     * @param container 渲染容器
     * @param callback  加载回调
     */
    void showExpressAd(ViewGroup container, @NonNull ExpressAdCallback callback, boolean isForce);

    /**
     * 销毁广告并清理资源
     */
    void destroyExpressAd();
    
}
