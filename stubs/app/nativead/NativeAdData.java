// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: one loaded native ad, a placeholder for its placement.
package app.nativead;

public class NativeAdData {

    private final String placementId;

    public NativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
