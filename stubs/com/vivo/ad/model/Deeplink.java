// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: an ad's deeplink and whether it is usable.
package com.vivo.ad.model;

public class Deeplink {

    private final int status;

    public Deeplink(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
