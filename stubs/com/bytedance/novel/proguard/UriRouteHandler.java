// Stand-in for the novel SDK's route handler (com.bytedance.novel.proguard.UriRouteHandler): opens one novel_page_type.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.net.Uri;

public abstract class UriRouteHandler {
    public abstract void openUrl(Uri uri, Context context);
}
