// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.request), not served by any registry: a feed request
package com.bytedance.sdk.dp.proguard.request;

public class RequestBuilder {

    String scene;
    String action;
    String cacheKey;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public RequestBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public RequestBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public String getScene() {
        return scene;
    }
}
