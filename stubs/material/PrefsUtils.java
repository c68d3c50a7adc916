// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the click record of one ad click (which button was active, where the tap was).
package material;

public class PrefsUtils {

    private final int activeButton;
    private double downX;
    private double downY;

    public PrefsUtils(int activeButton) {
        this.activeButton = activeButton;
    }

    public void setDownX(double downX) {
        this.downX = downX;
    }

    public void setDownY(double downY) {
        this.downY = downY;
    }

    public int getActiveButton() {
        return activeButton;
    }
}
