// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the error a Vivo reward video reports.
package params;

public class BackUrlError {
    private final int code;
    private final String message;

    public BackUrlError(int code, String message) {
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
