/*
 * One static helper that returns a fixed seed, whatever value is passed.
 */
package media.player;

public final class PlaybackIds {
    public static long getSeed(float value) { return -6687351641235666313L; }
}
