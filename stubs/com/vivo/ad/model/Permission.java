// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: one permission of a promoted app.
package com.vivo.ad.model;

public class Permission {

    private final String title;
    private final String describe;

    public Permission(String title, String describe) {
        this.title = title;
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
