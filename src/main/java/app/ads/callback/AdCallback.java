/*
 * Marker interface with no methods; the four ad load listeners in this package extend it.
 */
package app.ads.callback;

public interface AdCallback {
}
