/*
 * Thin front for native ads: it builds a PrefsUtils provider from the given context, factory and
 * listener, then forwards setAd, setPlacementId and load to it.
 */
package app.nativead;

import android.content.Context;

public class NativeAdLoader {

    private NativeAdProvider provider;

    public NativeAdLoader(Context context, adfactory.AdFactory adFactory, NativeAdListener listener) {
        provider = new PrefsUtils(context, adFactory, listener);
    }

    public void setAd(reader.ReaderClient ad) {
        provider.setAd(ad);
    }

    public void setPlacementId(String placementId) {
        provider.setPlacementId(placementId);
    }

    public void load() {
        provider.load();
    }
}
