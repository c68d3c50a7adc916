// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: when a video ad's close button may show.
package com.vivo.ad.model;

public class AdConfig {

    public int getPlayPercentCloseBtn() {
        return 0;
    }

    public int getVideoLoadCloseBtn() {
        return 0;
    }
}
