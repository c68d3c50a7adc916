package analytics.sensors;

/**
 * 布尔结果回调。
 */
public interface BoolCallback {

    /**
     * 结果回调。
     *
     * @param result 结果
     */
    void onResult(boolean result);

}
