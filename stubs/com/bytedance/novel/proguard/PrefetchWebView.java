// Stand-in for the novel SDK's prefetching web view contract (com.bytedance.novel.proguard.PrefetchWebView).
package com.bytedance.novel.proguard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PrefetchWebView extends INovelWebView {
    /** 命中预加载时返回 true，结果稍后交给 callback */
    boolean fetchResult(PreloadInfo info, Function1<? super ApiRawResponse, Unit> callback);
}
