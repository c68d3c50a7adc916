// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the slot an SDK ad is requested for.
package adslot;

public class AdSlot {

    private final String codeId;
    private final int timeout;

    public AdSlot(String codeId, int timeout) {
        this.codeId = codeId;
        this.timeout = timeout;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getTimeout() {
        return timeout;
    }
}
