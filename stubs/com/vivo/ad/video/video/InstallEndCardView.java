// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the end card of an app-install video ad.
package com.vivo.ad.video.video;

import android.content.Context;

public class InstallEndCardView extends EndCardView {

    public InstallEndCardView(Context context) {
        super(context, VERTICAL);
    }
}
