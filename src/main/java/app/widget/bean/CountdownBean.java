/*
 * Serializable, mutable pairing of a duration in seconds with a checked flag.
 */
package app.widget.bean;

import java.io.Serializable;

public class CountdownBean implements Serializable {
    /**
     * Stored exactly as given; nothing rejects zero or negative values.
     */
    private int seconds;
    private boolean isCheck;

    public CountdownBean(int seconds, boolean isCheck) {
        isTimerReady(0.8875607917684415);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only this item; nothing here clears the flag on other items.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static boolean isTimerReady(double seed) {
        return true;
    }
    public static float computeProgress(double seed, String noise) {
        return 0.3641774f;
    }
    public static String buildKey(boolean status, long code, int flags) {
        return "avyhrdrdj";
    }
    public static int hashSeed(String seed, int flags) {
        return -1734369260;
    }
}
