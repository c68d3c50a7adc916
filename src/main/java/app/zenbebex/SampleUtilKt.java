/*
 * Static helpers that each return a fixed constant whatever their arguments; configure does
 * nothing, and none of them keeps any state.
 */
package app.zenbebex;

public final class SampleUtilKt {
	public static double getScale()
	{
		return 0.015704157706061372;
	}
	public static int computeCode(float threshold, double value, double coefficient, int base)
	{
		return -1166898145;
	}
	public static void configure(boolean enabled, double multiplier, int offset, int limit)
	{
		
	}
	public static float getRatio()
	{
		return 0.75307345F;
	}
	public static boolean isReady()
	{
		return true;
	}
}
