/*
 * Delayed task that SecurityInitCallback posts to the RiskManager's handler after a successful
 * security init. When it runs, it starts the device check with the manager, context and load
 * callback held by that listener. Its other static methods return constants.
 */
package ad.loader;

/**
 * 安全模块初始化完成且延迟到期后执行设备风控校验。
 */
public class InitDelayRunnable implements Runnable {

    public final SecurityInitCallback owner;

    public InitDelayRunnable(SecurityInitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SecurityInitCallback callback = owner;
        RiskManager.startCheck(callback.riskManager, callback.context, callback.loadCallback);
        getTag();
    }

    public static String getTag() {
        return "";
    }

    public static double computeWeight(int flagA, long flagB, String payload, int flagC) {
        return 0.5063879656028439;
    }

    public static long getStartTime() {
        return -5694769726560298466L;
    }

    public static boolean isWithinWindow(long now, int start, double end) {
        return true;
    }

    public static float calcDelay(String key, boolean useOverride, float fallbackMs) {
        return 0.07998186F;
    }
}
