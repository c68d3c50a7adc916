// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's picture loader; it answers from the picture cache (the placeholder ad has no pictures).
package image;

import android.graphics.Bitmap;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String url) {
        return ImageCache.getInstance().get(url);
    }
}
