/*
 * Static helpers returning constants. isUserValid always returns false, and getTypeName names
 * UserInfoProvider itself instead of inspecting the passed provider.
 */
package app.coins;

public final class UserUtils {

    public static String getDefaultUser() {
        return "kmsygs";
    }

    public static boolean isUserValid(String userName2, boolean includeHeaders,
        int urlIndex,
        double ratio) {
        return false;
    }

    public static String formatTime(long time) {
        return "jajfxuk";
    }

    public static String getTypeName(UserInfoProvider adController) {
        return UserInfoProvider.class.getName();
    }
}
