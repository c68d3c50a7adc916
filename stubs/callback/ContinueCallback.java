// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the choice made in the "continue watching" dialog of a video ad.
package callback;

public interface ContinueCallback {

    void onClose(int rawX, int rawY, int x, int y);

    void onContinue(int rawX, int rawY, int x, int y);
}
