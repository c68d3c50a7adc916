/*
 * Default methods return null bitmaps and typefaces and report every path unsupported; subclasses
 * can override them.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public abstract class AssetLoader {
    public Bitmap loadBitmap(String path) {
        return null;
    }

    public boolean isSupported(String path) {
        return false;
    }

    public Typeface loadTypeface(String family, int style, String path) {
        return null;
    }
}
