package ad.reward;

/**
 * 广告标志工具类
 */
public final class AdFlags {

    /**
     * 始终返回 true
     */
    public static boolean isValid(float actionType, int position, String extra, int weight) { return true; }
}
