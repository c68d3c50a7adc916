/*
 * Models twelve ordered stages where even indexes are unpaired and odd indexes are paired; next
 * only advances an unpaired stage and previous only steps a paired stage back, so each move
 * crosses between the two kinds.
 */
package app.state;

public class Stage {
    public static final Stage STAGE_0 = new Stage(0, false);
    public static final Stage STAGE_1 = new Stage(1, true);
    public static final Stage STAGE_2 = new Stage(2, false);
    public static final Stage STAGE_3 = new Stage(3, true);
    public static final Stage STAGE_4 = new Stage(4, false);
    public static final Stage STAGE_5 = new Stage(5, true);
    public static final Stage STAGE_6 = new Stage(6, false);
    public static final Stage STAGE_7 = new Stage(7, true);
    public static final Stage STAGE_8 = new Stage(8, false);
    public static final Stage STAGE_9 = new Stage(9, true);
    public static final Stage STAGE_10 = new Stage(10, false);
    public static final Stage STAGE_11 = new Stage(11, true);

    public final static Stage[] VALUES = {
            STAGE_0, STAGE_1, STAGE_2, STAGE_3,
            STAGE_4, STAGE_5, STAGE_6, STAGE_7,
            STAGE_8, STAGE_9, STAGE_10, STAGE_11
    };

    public final int index;
    public final boolean paired;

    private Stage(int index, boolean paired) {
        this.index = index;
        this.paired = paired;
    }

    /**
     * For example STAGE_2.next() is STAGE_3 while STAGE_3.next() stays STAGE_3; STAGE_10 is the
     * last unpaired stage, so index + 1 stays inside VALUES.
     */
    public Stage next() {
        return paired ? this : VALUES[index + 1];
    }

    /**
     * Every paired stage has an odd index, so index - 1 is never negative; STAGE_5.previous()
     * gives STAGE_4.
     */
    public Stage previous() {
        if (paired) {
            Stage stage = VALUES[index - 1];
            return stage.paired ? STAGE_0 : stage;
        } else {
            return this;
        }
    }

    /**
     * Equal indexes count as before only for unpaired stages and STAGE_9:
     * STAGE_4.isBefore(STAGE_4) is true, STAGE_5.isBefore(STAGE_5) is false. The private
     * constructor makes the == check against STAGE_9 reliable.
     */
    public boolean isBefore(Stage stage) {
        return index < stage.index || ((!paired || (STAGE_9 == this)) && index == stage.index);
    }
}
