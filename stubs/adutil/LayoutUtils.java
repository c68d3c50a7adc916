// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's screen and view size helpers.
package adutil;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** 实际宽高 */
    public static int[] getViewSize(View view) {
        return view == null ? null : new int[]{view.getWidth(), view.getHeight()};
    }

    /** 布局参数里指定的宽高 */
    public static int[] getSpecifiedSize(View view) {
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        return params == null ? null : new int[]{params.width, params.height};
    }
}
