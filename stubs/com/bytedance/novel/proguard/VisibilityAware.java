// Stand-in for the novel SDK's visibility contract (com.bytedance.novel.proguard.VisibilityAware).
package com.bytedance.novel.proguard;

public interface VisibilityAware {
    void onVisibleChange(boolean visible);
}
