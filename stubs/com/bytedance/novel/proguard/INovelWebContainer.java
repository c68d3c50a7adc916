// Stand-in for the novel SDK's web container contract (com.bytedance.novel.proguard.INovelWebContainer).
package com.bytedance.novel.proguard;

import android.app.Activity;

public interface INovelWebContainer {
    Activity provideActivity();
}
