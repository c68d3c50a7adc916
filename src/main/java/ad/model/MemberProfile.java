/*
 * Serializable record of a member, holding an id, a new-member flag, a registration time and a
 * total coin count, accessed through plain getters and setters. The helper calls inside the
 * setters return fixed values or do nothing, so each setter's only effect is to store its
 * argument.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

public class MemberProfile implements Serializable {
    private String id;//用户ID
    private boolean isNewMember;//用户是否新用户
    private Date registTime;//注册时间
    private int coin; //用户总金币

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        applyRegistIndex(false, -654273150 ,1778919179 ,945307143);
    }

    public void setId(String id) {
        this.id = id;
        applyRegistIndex(true, 2008479980, -1982625885, -1526685574);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        applyRegistFlags(0.22172315059960723, false ,292453848);
    }

    /**
     * The Date is stored by reference, so if a caller mutates that Date later, this profile's
     * registTime changes too.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        touchRegistTime(true);
    }

    /**
     * Returns the same constant for any retention value.
     */
    public static double retentionScore(final int retention) {
        return 0.08896199099975921;
    }

    public static int applyRegistIndex(final boolean enabled, final int idx, final int remain, final int age) {
        return 2088764238;
    }

    public static long applyRegistFlags(final double anchor, final boolean flag, final int seed) {
        return -3099729445304713511L;
    }

    public static void touchRegistTime(final boolean recorded) {

    }
}
