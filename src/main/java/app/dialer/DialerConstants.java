/*
 * Holds one static helper that returns a fixed int whatever its arguments are.
 */
package app.dialer;

public final class DialerConstants {

    public static int getStaticCode(double seedA, float seedB, int key, boolean seedFlag) {
        return 974668996;
    }

}
