/*
 * Passes image loads to a static loader that the host sets, and falls back to showing only the
 * placeholder when no loader is set.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载入口，加载由宿主设置的 QfqImageLoader 完成
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * 未设置加载器时显示占位图
     */
    public static void load(ImageView view, String path, int width, int height, int placeHolderRes, int errorRes) {
        if (view == null) {
            return;
        }
        if (imageLoader == null) {
            // 0 is never a valid resource id, so it means no placeholder.
            if (placeHolderRes != 0) {
                view.setImageResource(placeHolderRes);
            }
            return;
        }
        // With a loader set, the path, size, placeholder and error image all go to the loader,
        // with 0 in the fifth position.
        imageLoader.load(view, path, width, height, 0, placeHolderRes, errorRes);
    }
}
