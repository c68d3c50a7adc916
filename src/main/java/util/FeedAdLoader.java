/*
 * Forwards feed ad preloading for an ad code to AdCacheUtil unchanged.
 */
package util;

import android.app.Activity;

import app.util2.AdCacheUtil;

/**
 * 信息流广告预加载
 */
public class FeedAdLoader {

    public static void loadFeed(Activity activity, String adCode) {
        AdCacheUtil.loadFeed(activity, adCode);
    }
}
