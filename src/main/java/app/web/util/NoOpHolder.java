/*
 * Provides a static method that takes no input and does nothing.
 */
package app.web.util;

public class NoOpHolder {

    public static void noOp() {
    }

}
