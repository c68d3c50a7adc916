// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the mute toggle on a video ad.
package com.vivo.ad.video.video;

import android.content.Context;
import android.widget.ImageView;

public class MuteButton extends ImageView {

    public MuteButton(Context context) {
        super(context);
    }
}
