/*
 * Declares no methods; VideoCacheListener.onVideoReady receives one of these.
 */
package ad.core;

public interface Badge {
}
