// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the splash ad listener.
package listener;

import material.AdMaterial;

public interface AdListener {

    void onADPresent();

    void onADClicked();

    void onADDismissed();

    void onMaterialAttached(AdMaterial material);
}
