/*
 * Static helpers that return fixed values and ignore their arguments.
 */
package media.player;

public final class FlagUtils {

    public static boolean isEnabled(boolean value) { return true; }

    public static long getOffset(float value) { return -3085463178151398387L; }
}
