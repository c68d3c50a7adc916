// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: the drama entry banner
package com.bytedance.sdk.dp.proguard.response;

public class DramaEntryResponse {

    private final String imageUrl;
    private final String coverUrl;

    public DramaEntryResponse(String imageUrl, String coverUrl) {
        this.imageUrl = imageUrl;
        this.coverUrl = coverUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
