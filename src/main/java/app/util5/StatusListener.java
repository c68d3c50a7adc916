/*
 * Deprecated callback carrying a running flag, a progress value and a message.
 */
package app.util5;

/**
 * 状态监听器
 */
@Deprecated
public interface StatusListener {
    void onStatusChanged(boolean running, float progress, String message);
}
