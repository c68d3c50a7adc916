/*
 * Receives a status string and a boolean result named parsed.
 */
package ad.request;

public interface StateCallback {

    void onStatus(String status);

    void onResult(boolean parsed);
}
