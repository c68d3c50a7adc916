// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: which player plays a video.
package com.vivo.google.android.exoplayer3.extend;

public class VideoConstant {

    public enum PlayerType {
        EXO,
        MEDIA
    }
}
