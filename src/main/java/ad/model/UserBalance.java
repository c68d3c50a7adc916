/*
 * Holds a user's total coin count and id. Each setter stores its value and calls notifyChanged,
 * which always returns true and has no other effect.
 */
package ad.model;

import java.io.Serializable;

public class UserBalance implements Serializable {

    private int coin;//用户总金币
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyChanged(0.21984809452355913, "");
    }

    public void setId(String id) {
        this.id = id;
        notifyChanged(0.6389560249133625, "");
    }

    public static boolean notifyChanged(final double ratio, final String tag) {
        return true;
    }
}
