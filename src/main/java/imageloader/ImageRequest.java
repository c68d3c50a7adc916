package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.ImageCache;
import imageoptions.ImageLoadOptions;
import imagetarget.ImageTarget;
import transform.ImageTransform;
import transform.VideoFrameDecoder;

/**
 * 一次图片加载：在后台线程取图（网络、文件、资源、Uri、视频帧），按参数缩放、变换后交给 ImageView 或 ImageTarget
 */
public class ImageRequest<T> {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> MEMORY =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    /** 每个 ImageView 最近一次的请求，旧请求的结果不再显示 */
    private static final Map<ImageView, ImageRequest<?>> PENDING = new WeakHashMap<>();

    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private ImageLoadOptions options = new ImageLoadOptions();

    public ImageRequest(Context context, boolean asBitmap) {
        this.context = context.getApplicationContext();
        this.asBitmap = asBitmap;
    }

    public ImageRequest<T> load(Object model) {
        this.model = model;
        return this;
    }

    public ImageRequest<T> apply(ImageLoadOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public ImageRequest<T> placeholder(int resId) {
        options.placeholder(resId);
        return this;
    }

    public static void clear(ImageView view) {
        synchronized (PENDING) {
            PENDING.remove(view);
        }
        view.setImageDrawable(null);
    }

    public void into(ImageView view) {
        synchronized (PENDING) {
            PENDING.put(view, this);
        }
        if (options.scaleType == ImageLoadOptions.SCALE_CENTER_CROP) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (options.scaleType == ImageLoadOptions.SCALE_FIT_CENTER) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // 无需解码、也无需变换的图直接显示
        if (model instanceof Drawable && options.transforms.isEmpty()) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        if (model instanceof Integer && options.transforms.isEmpty() && options.width <= 0) {
            view.setImageResource((Integer) model);
            return;
        }
        if (options.placeholderId != 0) {
            view.setImageResource(options.placeholderId);
        }
        int width = options.width > 0 ? options.width : view.getWidth();
        int height = options.height > 0 ? options.height : view.getHeight();
        start(width, height, bitmap -> {
            synchronized (PENDING) {
                if (PENDING.get(view) != this) {
                    return;
                }
                PENDING.remove(view);
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else if (options.errorId != 0) {
                view.setImageResource(options.errorId);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void into(ImageTarget<T> target) {
        start(target.getWidth(), target.getHeight(), bitmap -> {
            if (bitmap != null) {
                T resource = asBitmap ? (T) bitmap : (T) new BitmapDrawable(context.getResources(), bitmap);
                target.onResourceReady(resource, null);
            }
        });
    }

    /** 只取图放进内存缓存 */
    public void preload() {
        start(options.width, options.height, bitmap -> {
        });
    }

    private interface Result {
        void onResult(Bitmap bitmap);
    }

    private void start(int width, int height, Result result) {
        String key = model + "|" + width + "x" + height + "|" + options.frameTimeMicros + "|" + options.transforms;
        Bitmap cached = options.skipMemoryCache ? null : MEMORY.get(key);
        if (cached != null) {
            result.onResult(cached);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(width, height);
                if (bitmap != null) {
                    ImageCache pool = new ImageCache();
                    for (ImageTransform transform : options.transforms) {
                        bitmap = transform.transform(pool, bitmap,
                                width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
                    }
                    if (!options.skipMemoryCache) {
                        MEMORY.put(key, bitmap);
                    }
                }
            } catch (Throwable e) {
                bitmap = null;
            }
            Bitmap done = bitmap;
            MAIN.post(() -> result.onResult(done));
        });
    }

    private Bitmap decode(int width, int height) throws Exception {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof BitmapDrawable) {
            return ((BitmapDrawable) model).getBitmap();
        }
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        }
        if (model instanceof byte[]) {
            return decodeBytes((byte[]) model, width, height);
        }
        if (model == null) {
            return null;
        }
        String source = model.toString();
        if (options.frameTimeMicros >= 0) {
            return frameAt(source);
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return decodeBytes(readAll(in), width, height);
            } finally {
                connection.disconnect();
            }
        }
        if (source.startsWith("content://") || source.startsWith("android.resource://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                return in == null ? null : decodeBytes(readAll(in), width, height);
            }
        }
        File file = new File(source.startsWith("file://") ? Uri.parse(source).getPath() : source);
        try (InputStream in = new FileInputStream(file)) {
            return decodeBytes(readAll(in), width, height);
        }
    }

    private Bitmap frameAt(String source) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }
            Object option = options.extras.get(VideoFrameDecoder.FRAME_OPTION);
            int frameOption = option instanceof Integer ? (Integer) option : MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
            return retriever.getFrameAtTime(options.frameTimeMicros, frameOption);
        } finally {
            retriever.release();
        }
    }

    /** 按目标尺寸取样解码，目标尺寸未知时解原图 */
    private static Bitmap decodeBytes(byte[] data, int width, int height) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            int sample = 1;
            while (decode.outWidth / (sample * 2) >= width && decode.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            decode.inJustDecodeBounds = false;
            decode.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
