/*
 * Produces a uniformly random speed between fixed static bounds, divides it by 1000 and multiplies
 * it by a per-instance multiplier.
 */
package app.speed;

public final class RandomSpeed implements SpeedProvider {
    private static final int scaleDivisor = 1000;
    private static float minSpeed = 3.5F;
    private static float maxSpeed;
    /**
     * Starts at 0, so getSpeed returns 0 until setMultiplier is called.
     */
    private float multiplier;

    static {
        // The returned token is discarded; only the assignment of maxSpeed affects state.
        makeToken(-7590236711210473982L, -926109626, -1379027487015310520L, false);
        maxSpeed = 8.5F;
    }

    @Override
    public float getSpeed() {
        // Math.random() is in [0, 1), so the unscaled value lies in (3.5, 8.5]; for example, 0.5
        // gives 6.0, which divided by 1000 is 0.006 and times a multiplier of 2 is 0.012.
        return (float) (((minSpeed - maxSpeed) * Math.random() + maxSpeed) / scaleDivisor) * multiplier;
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    public static String makeToken(long contentId, int platformCode, long userId, boolean allowGuest) {
        return "uesionbsh";
    }

    public static String formatLabel(long timestampThousands, int bitrateKbps, String tag, boolean hideThousands) {
        return "";
    }

}
