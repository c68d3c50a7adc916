/*
 * Callback receiving a varargs array of boolean flags when they change; the array may be empty.
 */
package app.flags;

public interface FlagConsumer {
    void onFlagsChanged(boolean... flags);
}
