/*
 * Looks up a mipmap resource id by name in the app's own package at run time through
 * getIdentifier.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * 按名称查找资源 id
 */
public class QfqResourceUtil {

    /**
     * 找不到时返回 0
     */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
