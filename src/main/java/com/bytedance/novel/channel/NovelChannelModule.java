/*
 * Registers the route that opens web pages. On SDK init, the module puts UrlOpenHandler into the
 * shared router map under "novel_webview". The handler turns a routed URI into an Intent for
 * NovelWebActivity, copying the target url and display flags from the URI's query parameters.
 */
package com.bytedance.novel.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.novel.base.NovelModule2;
import com.bytedance.novel.base.NovelModuleHost;
import com.bytedance.novel.module.annotation.NovelModule;
import com.bytedance.novel.proguard.Logger2;
import com.bytedance.novel.proguard.NovelUriHandler;
import com.bytedance.novel.proguard.UriRouteHandler;

import java.net.URLDecoder;

import annotation.ContextTag;

@NovelModule("novelchannel")
public class NovelChannelModule extends NovelModule2 {

    @Override
    public void onNovelModuleCreate(NovelModuleHost host) {
    }

    @Override
    public void onSDKInit() {
        super.onSDKInit();
        Logger2.Companion.info("NovelSdk.NovelChannelModule", "module init ");
        NovelUriHandler.Companion.getNovelRouterMap().put("novel_webview", new UrlOpenHandler());
        // The missing JSDocker is only logged; init continues either way.
        if (JSDocker.getInstance() == null) {
            Logger2.Companion.debug("NovelSdk.NovelChannelModule", "[onSDKInit] no js docker");
        }
    }
    public static class UrlOpenHandler extends UriRouteHandler {

        @Override
        public void openUrl(@ContextTag Uri uri, @ContextTag Context context) {
            Logger2.Companion.info("NovelSdk.NovelChannelModule", "Open url " + uri.toString());
            // The target page comes only from the url query parameter; without it, no activity is
            // started.
            String url = uri.getQueryParameter("url");
            if (url == null) {
                Logger2.Companion.debug("NovelSdk.NovelChannelModule", "url is null so is can not open web page");
                return;
            }
            Intent intent = new Intent(context, NovelWebActivity.class);
            // preload_info is passed through as given and may be null.
            intent.putExtra(NovelWebActivity.Companion.getPreloadInfoKey(), uri.getQueryParameter("preload_info"));
            intent.putExtra(NovelWebActivity.Companion.getWebUrlKey(), url);
            // Each flag is true only when the query value is exactly "1"; a value of "true" or a
            // missing parameter gives false.
            intent.putExtra(NovelWebActivity.Companion.getHideBarKey(),
                    "1".equals(uri.getQueryParameter(NovelWebActivity.Companion.getHideBarKey())));
            intent.putExtra(NovelWebActivity.Companion.getHideStatusKey(),
                    "1".equals(uri.getQueryParameter(NovelWebActivity.Companion.getHideStatusKey())));
            context.startActivity(intent);
        }
    }
}
