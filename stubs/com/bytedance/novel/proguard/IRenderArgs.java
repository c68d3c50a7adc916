// Stand-in for the reader engine's render arguments (com.bytedance.novel.proguard.IRenderArgs): the page view a line draws into.
package com.bytedance.novel.proguard;

import android.widget.FrameLayout;

public interface IRenderArgs {
    FrameLayout getParentLayout();
}
