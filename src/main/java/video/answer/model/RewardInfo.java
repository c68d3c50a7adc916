/*
 * Carries reward values: coin and yuanbao amounts, an isdraw flag and a Multiple record. Unlike
 * the page models, it is not Serializable.
 */
package video.answer.model;

public class RewardInfo {
    private int coin;
    private boolean isdraw;
    /**
     * Multiple is an inner, non-static class, so each instance needs an enclosing RewardInfo, and
     * its static methods require Java 16 or later.
     */
    private Multiple multiple;
    /**
     * No setter exists for this field or for multiple, and both are private, so only reflection
     * can assign them from outside the class.
     */
    private int yuanbao;

    public int getCoin() {
        return this.coin;
    }

    public Multiple getMultiple() {
        return this.multiple;
    }

    public int getYuanbao() {
        return this.yuanbao;
    }

    public boolean isIsdraw() {
        return this.isdraw;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        RewardInfo.recordCoinChange(5114841184831230312L, true, false, true);
    }

    public void setIsdraw(boolean bl) {
        this.isdraw = bl;
    }

    public static void recordCoinChange(long l, boolean bl, boolean bl2, boolean bl3) {
    }

    public class Multiple {
        public float multiple;
        public String multiplecode;

        public static long computeMultipleToken() {
            return 4563112744185198911L;
        }

        public static void logMultipleEvent(float f, boolean bl, String string, String string2) {
        }

        public static void reportMultiple(long l) {
        }

        public static void updateMultipleScale(float f, float f2, boolean bl) {
        }
    }
}
