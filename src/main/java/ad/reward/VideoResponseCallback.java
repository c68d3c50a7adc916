package ad.reward;

/**
 * 视频响应回调接口
 */
public interface VideoResponseCallback {
    /**
     * 视频跳过回调
     */
    void onVideoSkip();
    
    /**
     * 响应回调
     */
    void onResponse(boolean isValid, String oaid);
}
