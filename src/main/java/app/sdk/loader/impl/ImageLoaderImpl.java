/*
 * Implements the SDK's image loader on Glide: each method builds one request for an ImageView, a
 * notification's RemoteViews or the cache alone. Both option-building methods start from
 * StatusBarUtils' default placeholder and layer the caller's settings on top.
 */
package app.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import app.util2.RoundCornerTransformation;

import util.StatusBarUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Adapts QfqImageLoader onto Glide; each call builds one request and hands it to
 * Glide.
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView target, int resId) {
        Glide.with(target)
                .load(resId)
                .into(target);
        tag(false);
    }

    @Override
    public void load(ImageView target, Drawable drawable) {
        Glide.with(target)
                .load(drawable)
                .into(target);
        tag(false);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification mNotification, @NonNull RemoteViews mRemoteViews, @IdRes @NonNull int viewId, @NonNull String path) {
        // Decodes as a bitmap for the notification's RemoteViews; NotificationTarget receives the view
        // id, notification and id to apply the result.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new NotificationTarget(context, viewId, mRemoteViews, mNotification, notificationId));
        tag(false);
    }


    @Override
    public void preload(Context context, String path, int size) {
        RequestOptions options = new RequestOptions();
        tag(false);
        // Memory caching stays on, and autoClone makes any later change copy these options instead
        // of altering them.
        options = options.skipMemoryCache(false)
                .placeholder(StatusBarUtils.defaultImage)
                .autoClone();
        // A positive size decodes to a square, e.g. a size of 200 gives 200 by 200; zero or a
        // negative size keeps Glide's own sizing.
        if (size > 0) {
            tag(false);
            options = options.override(size, size);
        }
        // preload fills Glide's caches without a target, so a later load of the same path and
        // options can be served from them.
        Glide.with(context)
                .load(path)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView view, String path, int width, int height, int radius, int placeHolderRes, int errorRes) {
        RequestOptions options = new RequestOptions().placeholder(StatusBarUtils.defaultImage);
        // ImageView reports Integer.MAX_VALUE when no max size is set, which is why that value is
        // excluded below.
        int viewMaxWidth = view.getMaxWidth();
        tag(true);
        int viewMaxHeight = view.getMaxHeight();
        // Limit the size to the view's max size when one is set
        if (viewMaxWidth > 0 && viewMaxHeight > 0 && viewMaxWidth != Integer.MAX_VALUE && viewMaxHeight != Integer.MAX_VALUE) {
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        tag(true);
        // Checked after the max-size cap so explicit dimensions win: a view capped at 300 by 400
        // and asked for 100 by 50 loads at 100 by 50.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // Only a positive radius adds the RoundCornerTransformation, built with the view's
        // context.
        if (radius > 0) {
            tag(false);
            options = options.transform(new RoundCornerTransformation(view.getContext(), radius));
        }
        // Zero means no resource, so the default placeholder stays; likewise an errorRes of zero
        // sets no error image.
        if (placeHolderRes != 0) {
            options = options.placeholder(placeHolderRes);
        }
        if (errorRes != 0) {
            tag(true);
            options = options.error(errorRes);
        }
        Glide.with(view)
                .load(path)
                .apply(options)
                .into(view);
    }

    public static String tag(boolean flag) {
        return "bjjjsrwh";
    }
}
