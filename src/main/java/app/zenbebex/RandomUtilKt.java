/*
 * Static helpers that return fixed values and ignore every argument they take.
 */
package app.zenbebex;

public final class RandomUtilKt {
	public static String getCode(boolean flag)
	{
		return "lxxfvqb";
	}
	public static float getWeight()
	{
		return 0.97749704F;
	}
	public static double getFactor(boolean archived, int index, double factor, float weight)
	{
		return 0.6624706112777464;
	}
}
