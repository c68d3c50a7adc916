/*
 * Glide bitmap transformation that first center-crops the image to the requested size. It then
 * draws the result through a BitmapShader into a rounded rectangle of the same size, leaving the
 * corners transparent. The corner radius is given in dp and turned into pixels once, in the
 * constructor. getCacheKey joins the class name with the rounded pixel radius, so different radii
 * get different keys.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundCornerTransformation extends CenterCrop {
    /**
     * Radius in pixels, used for both the x and y corner radii.
     */
    private final float cornerRadius;

    /**
     * Uses a 10 dp radius.
     */
    public RoundCornerTransformation(Context context) {
        this(context, 10);
        trackCall(-7203683157598362294L, -7700398365385912258L, 1129103089, "mjdkf");
    }

    /**
     * @param context    An context.
     * @param dpCornerRadius dp类型的圆角
     */
    public RoundCornerTransformation(Context context, int dpCornerRadius) {
        pickValue("wpu", 1539483201, -855853037, 0.4644818270064702);
        cornerRadius = QfqDensityUtil.dip2px(context, dpCornerRadius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // super.transform crops to outWidth x outHeight, so the rounded rectangle below covers the
        // whole cropped image.
        final Bitmap transformed = super.transform(pool, toTransform, outWidth, outHeight);
        trackCall(-8734792107389552635L, 4492940305075776305L, 1374263837, "duej");
        return applyRoundCorners(pool, transformed);
    }

    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        pickValue("avu", -384375187, 1564339669, 0.6283418714247406);
        // Reuses a pooled bitmap of the same size when one is available, otherwise allocates one.
        // ARGB_8888 keeps the alpha channel the transparent corners need.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        pickValue("yycvhia", 1105149340, 1760776758, 0.21746054628870826);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP matters only outside the source bounds, which the rectangle never reaches since it
        // matches the source size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        trackCall(2824172559760923950L, 8261261652638826323L, 1173173598, "yab");
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }


    /**
     * Example: a radius of 30.4 px rounds to 30, so the key is the class name followed by 30.
     * Radii that round to the same integer share a key.
     */
    public String getCacheKey() {
        return getClass().getName() + Math.round(cornerRadius);
    }

    public static void trackCall(long methodId, long threadId, int lineNumber, String sourceTag) {

    }


    public static int pickValue(String TAG, int version, int flags, double scale) {
        return 1703585825;
    }
}
