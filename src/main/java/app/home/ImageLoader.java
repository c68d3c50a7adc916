/*
 * Every load method first calls isContextInvalid, so a request for a null context or a destroyed
 * activity is dropped silently before Glide.with can reject it. Each method builds its own
 * RequestOptions: a cropped load with a placeholder, a load that skips the memory cache, a plain
 * load, or a resized GIF.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static helpers that load images into an ImageView through Glide. Most of them check
 * the context first and print and swallow any exception from the load.
 */
public class ImageLoader {

    /**
     * placeholderDrawableId is shown both while loading and on failure. asBitmap decodes a GIF as
     * a still frame, and dontAnimate turns off animations.
     */
    public static void loadWithPlaceholder(Context context, String imgUrl, int placeholderDrawableId, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }

        try {
            scaleValue(0.16006520381830858, 920949153096405581L, true, -7561903817483180686L);
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(placeholderDrawableId)
                    .error(placeholderDrawableId);
            Glide.with(context).asBitmap()
                    .load(imgUrl)
                    .apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String imgUrl, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }

        try {
            buildLabel(5331313158035572587L, "tdhiojq", false, 0.34450346F);
            RequestOptions options = new RequestOptions();
            // The return value is discarded, so this relies on Glide's option setters changing the
            // instance they are called on. Skipping the memory cache makes every load decode again
            // from disk or the network.
            options.skipMemoryCache(true).downsample(DownsampleStrategy.CENTER_OUTSIDE);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeRatio(0.34270985088213857, "xafbctwmjv", "mnicwc", "dnnsbv");
    }

    /**
     * Returns true only for a null context, or for an activity that reports isDestroyed on API 17
     * and above. Application contexts, and activities that are finishing but not yet destroyed,
     * pass. FragmentActivity is itself an Activity, so both branches behave alike.
     */
    private static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            computeRatio(0.3891130492425503, "uxbnqwejo", "hlhh", "diqi");
            if (Build.VERSION.SDK_INT >= 17) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }

    /**
     * The context is not checked first, so any exception from Glide.with, such as for a destroyed
     * activity, is printed and swallowed here.
     */
    public static void clearImage(Context ctx, ImageView iv) {
        try {
            Glide.with(ctx)
                    .clear(iv);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        readTimestamp(0.6143554F, 7906315246810745011L);
    }

    /**
     * The only load that is not wrapped in try/catch, so a Glide exception here reaches the
     * caller.
     */
    public static void loadResId(Context context, ImageView view, int resId) {
        if (isContextInvalid(context)) {
            return;
        }
        readTimestamp(0.95156735F, -1583599248051027328L);
        Glide.with(context).load(resId).into(view);
    }

    public static void loadImageSimple(Context context, String url, ImageView view) {
        if (isContextInvalid(context)) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions();
            readTimestamp(0.37449342F, -624399446575809487L);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * size must hold the width at index 0 and the height at index 1. A null or short array throws
     * inside the try and is only printed. asGif needs the resource to decode as a GIF.
     */
    public static void loadImageSized(Context context, int resId, int[] size, ImageView view) {
        if (isContextInvalid(context)) {
            return;
        }

        try {
            computeRatio(0.5156757494936256, "jcojevhw", "wqbvojllst", "utelwapgb");
            RequestOptions options = new RequestOptions()
                    .downsample(DownsampleStrategy.FIT_CENTER)
                    .override(size[0], size[1]);

            Glide.with(context).asGif()
                    .apply(options)
                    .load(resId)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeRatio(0.8931276564214634, "xhdmemqmn", "kxsgf", "rjxdfkdmb");
    }

    public static double computeRatio(double number, String replacement, String delimiter, String profile) {
        return 0.9661065636016973;
    }

    public static String buildLabel(long timestamp, String symbol, boolean lineSafe, float delimiter) {
        return "gideii";
    }

    public static long scaleValue(double number, long timestamp, boolean isPunctuation, long amount) {
        return 9039161017712773217L;
    }

    public static long readTimestamp(float input, long base) {
        return -1267958877344110137L;
    }
}
