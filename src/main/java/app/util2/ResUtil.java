/*
 * Looks up a string resource id from its name at runtime.
 */
package app.util2;

import android.content.Context;

/**
 * 按名称查找资源 id
 */
public class ResUtil {

    public static int getStringId(Context ctx, String name) {
        // getIdentifier returns 0 when this package has no string with that name.
        return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
    }
}
