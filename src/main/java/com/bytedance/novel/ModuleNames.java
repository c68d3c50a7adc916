/*
 * Lists module names that NovelModuleManager turns into reflectively loaded implementation class
 * names.
 */
package com.bytedance.novel;

public final class ModuleNames {
    public static final String[] moduleNames = new String[]{
            "novelchannel"
    };
}
