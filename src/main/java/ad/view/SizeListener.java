/*
 * Receives readiness, removal, and bounds or layout changes given as left, top, right and bottom.
 */
package ad.view;

public interface SizeListener {

    void onReady();

    void onBoundsChanged(int left, int top, int right, int bottom);

    void onRemoved();

    void onLayoutChanged(int left, int top, int right, int bottom);
}
