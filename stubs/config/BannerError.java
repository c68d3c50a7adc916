// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the error a Vivo splash ad reports.
package config;

public class BannerError {
    private final int code;
    private final String message;

    public BannerError(int code, String message) {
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
