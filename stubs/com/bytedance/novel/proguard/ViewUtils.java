// Stand-in for the reader engine's view helpers (com.bytedance.novel.proguard.ViewUtils).
package com.bytedance.novel.proguard;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void detachFromParent(View view) {
        removeFromParent(view);
    }
}
