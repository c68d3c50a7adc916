package config;

import android.content.Context;
import android.view.View;

/**
 * 应用的图片加载入口：ImageLoader.with(context).load(url).apply(options).into(imageView)
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageRequestBuilder with(Context context) {
        return new ImageRequestBuilder(context);
    }

    public static ImageRequestBuilder with(View view) {
        return new ImageRequestBuilder(view.getContext());
    }
}
