/*
 * Two lifecycle callbacks, onResume and onDestroy, with no arguments.
 */
package ad.view;

public interface Lifecycle2 {

    void onResume();

    void onDestroy();
}
