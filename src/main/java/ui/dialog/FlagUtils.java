/*
 * checkEnabled always returns false and getLabel a fixed string, whatever the arguments.
 */
package ui.dialog;

public final class FlagUtils {
    public static boolean checkEnabled(boolean z, double d, float f) {
        return false;
    }

    public static String getLabel(long j, String str, long j2, String str2) {
        return "nkbowkm";
    }
}
