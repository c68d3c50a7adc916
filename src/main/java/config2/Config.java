/*
 * Holds a version string and a 300000-millisecond (five-minute) timeout.
 */
package config2;

public class Config {
    public static final String version = "1";

    public static final int timeoutMillis = 300000;
}
