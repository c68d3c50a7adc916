/*
 * Empty marker type passed to modules when NovelModuleManager creates them.
 */
package com.bytedance.novel.base;

public interface NovelModuleHost {
}
