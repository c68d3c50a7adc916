package app.coins;

import android.app.Activity;

/**
 * @Description 视频相关
 */
public interface VideoAdapter extends SdkModule {

    /**
     * Redeclares SdkModule.getName. Every video method below pairs the hosting Activity with an
     * adId; cacheMixVideo alone adds a class name as a third argument.
     */
    @Override
    String getName();

    /**
     * 加载视频广告
     * @param activity Activity
     * @param adId id
     */
    void loadVideo(
        Activity activity, String adId);

    /**
     * 展示视频广告
     * @param activity Activity
     * @param adId id
     */
    void showVideo(Activity activity, String adId);

    /**
     * 播放视频广告
     * @param activity Activity
     * @param adId id
     */
    void playVideo(Activity activity, String adId);

    /**
     * 关闭视频
     * @param activity Activity
     * @param adId id
     */
    void closeVideo(Activity activity, String adId);

    /**
     * 销毁视频
     * @param activity Activity
     * @param adId id
     */
    void dismissVideo(Activity activity, String adId);

    /**
     * 预加载视频广告
     * @param activity Activity
     * @param adId id
     */
    void preloadVideo(Activity activity, String adId);

    /**
     * 混合缓存视频
     * @param activity Activity
     * @param adId id
     * @param clsname clsname
     */
    void cacheMixVideo(Activity activity, String adId, String clsname);
}
