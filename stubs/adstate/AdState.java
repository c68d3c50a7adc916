// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the error a native ad load reports.
package adstate;

public class AdState {

    private final int code;
    private final String message;

    public AdState(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
