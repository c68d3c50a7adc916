// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.model), not served by any registry: an author
package com.bytedance.sdk.dp.proguard.model;

public class AuthorInfo {

    private final String id;
    private final String name;

    public AuthorInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return "";
    }
}
