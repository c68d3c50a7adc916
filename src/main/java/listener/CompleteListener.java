/*
 * Callback with no arguments, fired when some operation completes.
 */
package listener;

public interface CompleteListener {
    void onComplete();
}
