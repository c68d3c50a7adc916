// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: how an interactive ad is laid out.
package com.vivo.ad.model;

public class InteractInfo {

    private final int screenOrientation;

    public InteractInfo(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }
}
