/*
 * Single callback with no arguments and no result, fired through onDone.
 */
package ad.view;

public interface SimpleCallback {

    void onDone();
}
