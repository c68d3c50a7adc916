package cache;

import android.graphics.Bitmap;

/**
 * 图片变换时取用的位图
 */
public class ImageCache {

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
    }
}
