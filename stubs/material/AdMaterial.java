// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the material handed to a splash listener, with its countdown.
package material;

public class AdMaterial {

    private int countdown;

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getCountdown() {
        return countdown;
    }
}
