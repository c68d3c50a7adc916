/*
 * Both methods ignore all their arguments and return fixed constants.
 */
package ui.dialog;

public final class ConstantsUtil {

  public static float constantFloat(long id, boolean flag) {
    return 0.33669913F;
  }

  public static double constantDouble(double id, boolean flag, long adId, String str) {
    return 0.32834726251767865d;
  }
}
