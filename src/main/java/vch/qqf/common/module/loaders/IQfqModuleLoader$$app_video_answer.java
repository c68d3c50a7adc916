/*
 * Fills a caller-supplied module map with the eight module names this app's navigation config can
 * use, each mapped to the module class the host instantiates for that tab.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.feed.DramaModule;
import app.feed.DrawLiveModule;
import app.feed.DrawVideoFullScreenModule;
import app.feed.LivePreviewModule;
import app.feed.NewsFullScreenModule;
import app.feed.NewsOneTabModule;
import app.feed.NovelListModule;

import fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2.VideoShowModule;

import vch.qqf.common.module.IQfqModule;

/**
 * 本应用（app_video_answer）的模块表：模块名 -> 模块类
 */
public class IQfqModuleLoader$$app_video_answer {

    /**
     * put replaces any class already registered under the same name, so when several loaders share
     * a key, the one that runs last wins.
     */
    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("DRAMA", DramaModule.class);
        moduleMap.put("DRAW_LIVE", DrawLiveModule.class);
        moduleMap.put("LIVE_PREVIEW", LivePreviewModule.class);
        moduleMap.put("DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        moduleMap.put("NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        moduleMap.put("NEWS_ONE_TAB", NewsOneTabModule.class);
        moduleMap.put("NOVEL_LIST", NovelListModule.class);
        // HashMap keys are case-sensitive, so the navigation config must use this lower-case name
        // exactly as written.
        moduleMap.put("native_video_show", VideoShowModule.class);
    }
}
