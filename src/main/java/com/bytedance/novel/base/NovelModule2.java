/*
 * Base class for novel modules: onNovelModuleCreate must be implemented, while onSDKInit and
 * onNovelModuleOpen do nothing by default.
 */
package com.bytedance.novel.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public abstract class NovelModule2 {

    /**
     * SDK 初始化
     */
    public void onSDKInit(){

    }

    public abstract void onNovelModuleCreate(NovelModuleHost host);

    public void onNovelModuleOpen(Context context, Uri uri, Bundle bundle) {

    }


}
