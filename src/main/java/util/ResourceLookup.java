/*
 * Looks up a resource id by name, with mipmap taking priority over drawable.
 */
package util;

import android.content.Context;

/**
 * 按名称查找资源 id（先 mipmap 后 drawable），找不到返回 0。
 */
public class ResourceLookup {

    public static int getResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        // When both folders have the name, the mipmap id is returned.
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        // 0 means neither folder has the name.
        return id;
    }
}
