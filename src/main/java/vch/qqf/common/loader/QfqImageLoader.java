/*
 * Image loading contract that the host implements for ImageViews, notification RemoteViews and
 * preloading by path.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 宿主提供的图片加载器
 */
public interface QfqImageLoader {

    /**
     * Loads a local resource id into the view.
     */
    void load(ImageView target, int resId);

    void load(ImageView target, Drawable drawable);

    /**
     * 把 path 的图片加载到通知栏 RemoteViews 的 viewId 上
     */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews,
              int viewId, String path);

    /**
     * size is passed through to the host's preload as given.
     */
    void preload(Context context, String path, int size);

    /**
     * width/height 不大于 0 时不限尺寸；radius 大于 0 时圆角；资源为 0 表示不设置
     */
    void load(ImageView view, String path, int width, int height, int radius, int placeHolderRes, int errorRes);
}
