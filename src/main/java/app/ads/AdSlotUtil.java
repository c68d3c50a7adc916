/*
 * getSlotIndex returns one fixed negative int for any key, and assignSlot does nothing with its
 * four arguments.
 */
package app.ads;

public final class AdSlotUtil {
    /**
     * Not implemented
     */
    public static int getSlotIndex(String key) {
        return Integer.parseInt("-859260822");
    }

    /**
     * Not implemented  — no-op.
     */
    public static void assignSlot(int scale, boolean compact, long hash, int factor) {
    }
}
