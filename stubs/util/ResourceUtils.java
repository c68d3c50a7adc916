// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's loader of its own pictures; a missing asset gives null.
package util;

import android.content.Context;
import android.graphics.Bitmap;

import utils.AssetUtils;

public class ResourceUtils {

    public static Bitmap loadBitmap(Context context, String name) {
        return AssetUtils.getBitmap(context, name);
    }
}
