// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: base of the SDK's ad loaders, holding the context, settings and placement id.
package adprovider;

import android.content.Context;

import adfactory.AdFactory;
import reader.ReaderClient;

public abstract class AdProvider {

    protected final Context context;
    protected final AdFactory adFactory;
    protected String placementId;
    protected ReaderClient ad;

    public AdProvider(Context context, AdFactory adFactory) {
        this.context = context;
        this.adFactory = adFactory;
    }

    public abstract String getTypeId();

    public abstract int getType();

    public void setAd(ReaderClient ad) {
        this.ad = ad;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }
}
