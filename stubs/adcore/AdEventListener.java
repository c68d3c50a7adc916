// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the splash ad listener; a splash reports view ready, present, click and dismiss in that order, or an error.
package adcore;

import android.view.View;

import error.AdError;

public interface AdEventListener {

    void onViewReady(View view);

    void onADPresent();

    void onADClicked();

    void onADDismissed();

    void onAdError(AdError adError);
}
