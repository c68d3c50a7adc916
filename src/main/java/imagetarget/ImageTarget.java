package imagetarget;

import transition.ImageTransition;

/**
 * 非 ImageView 的加载目标，width、height 为要解码的尺寸（不大于 0 表示原图）
 */
public abstract class ImageTarget<T> {

    private final int width;
    private final int height;

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public abstract void onResourceReady(T resource, ImageTransition<? super T> transition);
}
