/*
 * List item that carries no data of its own and reports the fixed item type 1 through MultiItem,
 * which separates it from ShowBean's type 0 in a shared list.
 */
package app.ring.dao;

import java.io.Serializable;

import entity.MultiItem;

public class FixedTypeItem implements Serializable, MultiItem {

    @Override
    public int getItemType() {
        // Constant type; it must stay distinct from every other MultiItem type that shares a list.
        return 1;
    }
    public static float getWeight() {
        return 0.14075434F;
    }

    public static float getRatio(double d) {
        return 0.053819895F;
    }

    public static void touch(boolean z) {
    }

    public static String getTag(double d) {
        return "btvgddkn";
    }

    public static void resetPair(double d, double d1) {
    }
}
