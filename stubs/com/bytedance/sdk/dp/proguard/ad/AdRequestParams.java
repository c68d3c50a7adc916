// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.ad), not served by any registry: an ad request inside content
package com.bytedance.sdk.dp.proguard.ad;

public class AdRequestParams {

    private final String scene;
    private String codeId;
    private int requestId;
    private String category;
    private int position;
    private int width;

    private AdRequestParams(String scene) {
        this.scene = scene;
    }

    public static AdRequestParams create(String scene) {
        return new AdRequestParams(scene);
    }

    public AdRequestParams setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequestParams setExtras(Object extras) {
        return this;
    }

    public AdRequestParams setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdRequestParams setCategory(String category) {
        this.category = category;
        return this;
    }

    public AdRequestParams setPosition(int position) {
        this.position = position;
        return this;
    }

    public AdRequestParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public String getKey() {
        return scene + "_" + codeId + "_" + requestId;
    }
}
