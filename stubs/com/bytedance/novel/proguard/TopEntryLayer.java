// Stand-in for the reader engine's top entry layer (com.bytedance.novel.proguard.TopEntryLayer): the area the top encourage entry is placed in.
package com.bytedance.novel.proguard;

import android.graphics.Rect;

public interface TopEntryLayer {
    /** 入口层区域，没有时为 null */
    Rect getRect();
}
