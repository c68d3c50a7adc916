// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.response), not served by any registry: short links resolved to long ones
package com.bytedance.sdk.dp.proguard.response;

import java.util.List;

public class ShortUrlResponse {

    /** 一条短链 */
    public static class Item {
        public final String shortUrl;
        public final String longUrl;

        public Item(String shortUrl, String longUrl) {
            this.shortUrl = shortUrl;
            this.longUrl = longUrl;
        }

        public String getUrl() {
            return longUrl;
        }
    }

    private final List<Item> items;

    public ShortUrlResponse(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }
}
