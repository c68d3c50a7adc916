package imageoptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transform.CenterCropTransform;
import transform.ImageTransform;

/**
 * 图片加载参数：占位图、失败图、目标尺寸、变换、缩放方式、是否走内存缓存
 */
public class ImageLoadOptions {

    public static final int SCALE_CENTER_CROP = 1;
    public static final int SCALE_FIT_CENTER = 2;

    public int placeholderId;
    public int errorId;
    public int width;
    public int height;
    public boolean skipMemoryCache;
    public int scaleType;
    /** 视频取帧的时间（微秒），小于 0 表示不是取帧 */
    public long frameTimeMicros = -1;
    public final List<ImageTransform> transforms = new ArrayList<>();
    public final Map<String, Object> extras = new HashMap<>();

    /** 取视频在 frameTimeMicros 处的一帧 */
    public static ImageLoadOptions frameOf(long frameTimeMicros) {
        ImageLoadOptions options = new ImageLoadOptions();
        options.frameTimeMicros = frameTimeMicros;
        return options;
    }

    public ImageLoadOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageLoadOptions error(int resId) {
        errorId = resId;
        return this;
    }

    public ImageLoadOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageLoadOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public ImageLoadOptions transform(ImageTransform transform) {
        transforms.add(transform);
        return this;
    }

    public ImageLoadOptions transforms(ImageTransform... transforms) {
        this.transforms.addAll(Arrays.asList(transforms));
        return this;
    }

    public ImageLoadOptions centerCrop() {
        return transform(new CenterCropTransform());
    }

    public ImageLoadOptions scaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** 不做渐显动画（本加载器本就没有动画） */
    public ImageLoadOptions dontAnimate() {
        return this;
    }

    public ImageLoadOptions set(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    /** 参数设置完毕 */
    public ImageLoadOptions build() {
        return this;
    }

    /** 参数设置完毕，之后供多次加载共用 */
    public ImageLoadOptions lock() {
        return this;
    }
}
