/*
 * Defines five preset Mode objects, each holding an index, an enabled flag and a legacy flag, and
 * lists them all in VALUES.
 */
package app.state;

public class Mode {
    public static final Mode FLAG_0 = new Mode(0, true, false);
    @Deprecated
    public static final Mode FLAG_1_LEGACY = new Mode(1, true, true);
    public static final Mode FLAG_2 = new Mode(2, false, false);
    public static final Mode FLAG_3 = new Mode(3, true, false);
    public static final Mode FLAG_4 = new Mode(4, true, false);

    /**
     * Each constant sits at the position equal to its index, so VALUES[mode.index] gives back that
     * same constant.
     */
    public static final Mode[] VALUES = new Mode[]{
            FLAG_0, FLAG_1_LEGACY, FLAG_2, FLAG_3, FLAG_4
    };

    public final int index;
    public final boolean enabled;
    public final boolean legacy;

    public Mode(int index, boolean pendingEnabled, boolean legacy) {
        this.index = index;
        this.enabled = pendingEnabled;
        this.legacy = legacy;
    }
}
