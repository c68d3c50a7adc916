/*
 * Static helpers that ignore their inputs: logEvent does nothing and the others return fixed
 * values.
 */
package ad.anythink.nativead;

public final class AdTools {


    public static boolean isEnabled(boolean status) {
        return false;
    }


    public static void logEvent(boolean first, boolean second, String key, String value) {
    }

    public static float getRatio() {
        return 0.80259925F;
    }

    public static int getLimit() {
        return 723787981;
    }
}
