/*
 * Holds only an empty marker interface, used as a result callback type.
 */
package analytics.sensors;

/**
 * 页面跳转结果的回调类型。
 */
public class ActivityRouter {

    public interface ResultCallback {
    }
}
