// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), not served by any registry: the VOD player's event callback.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
