/*
 * Holds a single static init method whose body is empty.
 */
package app.ads3;

public final class Utils2 {

    public static void init() {
    }

}
