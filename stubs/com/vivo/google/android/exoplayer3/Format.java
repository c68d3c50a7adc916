// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the format of a media track.
package com.vivo.google.android.exoplayer3;

public class Format {

    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
