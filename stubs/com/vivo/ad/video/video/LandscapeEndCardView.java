// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the end card of a landscape video ad.
package com.vivo.ad.video.video;

import android.content.Context;

public class LandscapeEndCardView extends EndCardView {

    public LandscapeEndCardView(Context context) {
        super(context, HORIZONTAL);
    }
}
