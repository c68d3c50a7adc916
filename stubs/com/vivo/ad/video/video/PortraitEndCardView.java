// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the end card of a portrait video ad.
package com.vivo.ad.video.video;

import android.content.Context;

public class PortraitEndCardView extends EndCardView {

    public PortraitEndCardView(Context context) {
        super(context, VERTICAL);
    }
}
