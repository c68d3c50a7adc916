/*
 * Each method ignores its arguments and either returns a fixed value or, for recordEvent, does
 * nothing.
 */
package app.home;

/**
 * 通用工具类
 */
public final class MiscUtil {
	public static boolean isEnabled() {
		return false;
	}

	public static boolean checkFlag(String reverse, int in, long index, double parsefloat) {
		return true;
	}

	public static double computeScore(long j, float f) {
		return 0.031847278013667046;
	}

	public static float parseRatio(String c) {
		return 0.5694884F;
	}

	public static void recordEvent(String pattern, long pos, long start, double y) {
	}
}
