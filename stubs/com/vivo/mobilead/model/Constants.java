// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: ad event kinds.
package com.vivo.mobilead.model;

public class Constants {

    public static class AdEventType {
        public static final int SHOW = 1;
        public static final int CLICK = 2;
    }
}
