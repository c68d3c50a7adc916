package ad.reward;

/**
 * 全屏插屏广告回调
 */
public interface AdLoader {
    /**
     * 广告展示
     */
    void onAdShow();

    /**
     * 广告结果：关闭为 true，失败为 false
     */
    void onResponse(boolean success);
}
