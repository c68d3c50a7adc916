package transform;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import cache.ImageCache;

/**
 * 图片变换：把解码后的图按目标尺寸加工
 */
public abstract class ImageTransform {

    /**
     * outWidth、outHeight 为目标尺寸，未知时是原图尺寸
     */
    public abstract Bitmap transform(ImageCache pool, Bitmap toTransform, int outWidth, int outHeight);

    /** 写入缓存 key 的附加信息 */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
