// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the parameters of a banner ad request.
package adview;

public class ReaderClient {

    private final String positionId;

    public ReaderClient(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
