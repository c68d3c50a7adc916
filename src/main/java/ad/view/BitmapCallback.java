/*
 * Receives a loaded Bitmap together with the key it was requested under.
 */
package ad.view;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapLoaded(String key, Bitmap bitmap);
}
