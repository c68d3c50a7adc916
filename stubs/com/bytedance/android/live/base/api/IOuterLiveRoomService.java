// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: the live room service
package com.bytedance.android.live.base.api;

import android.content.Context;
import android.os.Bundle;

public interface IOuterLiveRoomService {

    void enterRoomWithDraw();

    IBaseHorizontalLiveListView makeFollowListView(Context context, Bundle bundle, Object extra);
}
