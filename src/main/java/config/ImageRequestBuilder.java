package config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import imageloader.ImageRequest;

/**
 * 某个页面上的图片请求入口
 */
public class ImageRequestBuilder {

    private final Context context;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(context, true);
    }

    /** 动图只显示第一帧 */
    public ImageRequest<Drawable> asGif() {
        return new ImageRequest<>(context, false);
    }

    public ImageRequest<Drawable> load(Object model) {
        return new ImageRequest<Drawable>(context, false).load(model);
    }

    public ImageRequest<Drawable> loadResource(int resId) {
        return load(resId);
    }

    public ImageRequest<Drawable> placeholder(int resId) {
        return new ImageRequest<Drawable>(context, false).placeholder(resId);
    }

    /** 取消该 View 上未完成的加载并清空图片 */
    public void clear(View view) {
        if (view instanceof ImageView) {
            ImageRequest.clear((ImageView) view);
        }
    }
}
