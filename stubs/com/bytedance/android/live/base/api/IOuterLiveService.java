// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: the live service that makes preview covers
package com.bytedance.android.live.base.api;

import android.content.Context;
import android.os.Bundle;

public interface IOuterLiveService {

    ILiveOuterPreviewCoverView makePreviewCoverView(Context context, Bundle bundle);
}
