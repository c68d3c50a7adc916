// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.image), not served by any registry: loads an image into a view (no image downloads here: the view keeps its placeholder)
package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoaderBuilder {

    private String url;
    private String tag;

    private ImageLoaderBuilder() {
    }

    public static ImageLoaderBuilder with(Context context) {
        return new ImageLoaderBuilder();
    }

    public ImageLoaderBuilder load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoaderBuilder config(Bitmap.Config config) {
        return this;
    }

    public ImageLoaderBuilder format(Bitmap.Config config) {
        return this;
    }

    public ImageLoaderBuilder centerCrop() {
        return this;
    }

    public ImageLoaderBuilder resize(int width, int height) {
        return this;
    }

    public ImageLoaderBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public ImageLoaderBuilder cachePolicy(CachePolicy... policies) {
        return this;
    }

    public ImageLoaderBuilder build() {
        return this;
    }

    public ImageLoaderBuilder prepare() {
        return this;
    }

    /** 预取 */
    public void fetch() {
    }

    public void into(ImageView view) {
        view.setTag(url);
    }
}
