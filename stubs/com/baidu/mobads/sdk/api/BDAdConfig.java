// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: start-up settings; init() starts nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    private final String appsid;

    private BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public void init() {
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
