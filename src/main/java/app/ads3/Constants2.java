/*
 * Groups five int constants, valued one through five, under the nested Kind interface.
 */
package app.ads3;

public interface Constants2 {
    interface Kind {
        public static final int KIND_ONE = 1;

        public static final int KIND_TWO = 2;

        public static final int KIND_THREE = 3;

        public static final int KIND_FOUR = 4;

        public static final int KIND_FIVE = 5;
    }

}
