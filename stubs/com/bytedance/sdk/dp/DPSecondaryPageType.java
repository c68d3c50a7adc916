// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: secondary pages reported to the host
package com.bytedance.sdk.dp;

public enum DPSecondaryPageType {
    NEWS_TEXT_DETAIL_PAGE, NEWS_VIDEO_DETAIL_PAGE
}
