// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's in-memory picture cache (URL to bitmap).
package image;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();
    private final Map<String, Bitmap> cache = new HashMap<>();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public synchronized Bitmap get(String url) {
        return url == null ? null : cache.get(url);
    }

    public synchronized void put(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }
}
