/*
 * Static helpers whose results do not depend on their arguments. shouldSkip always answers false,
 * so callers branching on it take the non-skip path.
 */
package ad.reward;

/**
 * 返回固定值的静态方法。
 */
public final class AdStats {

    public static boolean shouldSkip() {
        return false;
    }

    public static float computeWeight(long totalAdCount, long videoCount, int baseWeight, long videoDuration) {
        return 0.56192034F;
    }

    public static double scaleFactor(int paramA, double paramB) {
        return 0.068211326536612;
    }

    public static float baseWeight() {
        return 0.94946355F;
    }
}
