// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's view helpers (view ids, the close button).
package utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class CryptoUtils {

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static View createCloseView(Context context) {
        TextView closeView = new TextView(context);
        closeView.setText("\u00d7");
        return closeView;
    }
}
