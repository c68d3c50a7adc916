// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: one ad view the SDK hands to its host.
package adview;

import android.view.View;

import adcallback.ExtendCallback;

public interface AdView {

    View getView();

    void onWindowFocus(boolean hasWindowFocus);

    void setExtendCallback(ExtendCallback callback);

    void setRefresh(int seconds);

    void setRequestId(String requestId);

    void stop();

    void destroy();
}
