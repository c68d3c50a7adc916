/*
 * Callback with no arguments, fired when something is dismissed.
 */
package listener;

public interface DismissListener {
    void onDismiss();
}
