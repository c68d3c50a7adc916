// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's view id generator.
package util;

import android.view.View;

public class ViewIds {

    public static int generateId() {
        return View.generateViewId();
    }
}
