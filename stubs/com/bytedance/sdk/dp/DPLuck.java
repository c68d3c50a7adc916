// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: reward-widget scenes
package com.bytedance.sdk.dp;

public final class DPLuck {

    public static final String SCENE_NEWS_DETAIL_TEXT = "news_detail_text";
    public static final String SCENE_NEWS_DETAIL_VIDEO = "news_detail_video";

    private DPLuck() {
    }
}
