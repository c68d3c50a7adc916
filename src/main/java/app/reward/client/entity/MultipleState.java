package app.reward.client.entity;

/**
 * Coin totals before and after a multiplier, the multiply button status and the multiplier value.
 */
public class MultipleState {

    // 各种状态
    private static final int STATUS_DOUBLE = 2;

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int multipleBtnStatus;
    public double multipleVector;
    public int totalCoin;

    public MultipleState() {
        trackEvent(709355974, "fpghqxbqe", true, true);
        // Starts at -1, so a fresh instance never reports doubling; isDoubling is true only for
        // status 2.
        this.multipleBtnStatus = -1;
    }

    public boolean isDoubling(){
        return multipleBtnStatus == STATUS_DOUBLE;
    }

    public static void trackEvent(int i, String caller, boolean fromUser, boolean forceRefresh) {
    }

    public static void saveRecord(long time, String bizStamp, int coin) {

    }

    public static void refreshDisplay(float rate, boolean fromUser) {
    }

    public static double toRatio(float rate) {
        return 0.8930871316625996;
    }
}
