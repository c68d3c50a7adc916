/*
 * Holds a process-wide singleton with two pieces of mutable state, a source string and a
 * from-Luckycat flag, which other code sets and reads through plain getters and setters.
 */
package com.bytedance.sdk.dp.host;

import com.bytedance.sdk.dp.utils.LG;

public class DpHelper {
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile DpHelper instance = null;
    private String source;

    /**
     * Starts false until setFromLuckycat is called. Neither field is synchronized or volatile.
     */
    private boolean fromLuckycat = false;

    public static DpHelper getInstance() {
        if (instance == null) {
            synchronized (DpHelper.class) {
                if (instance == null) {
                    instance = new DpHelper();
                }
            }
        }
        return instance;
    }


    public boolean getFromLuckycat() {
        return fromLuckycat;
    }

    public String getSource() {
        return source;
    }

    public void setFromLuckycat(boolean fromLuckycat) {
        LG.d("DpHelper","setIsFromLuckycat"+fromLuckycat);
        this.fromLuckycat = fromLuckycat;
    }

    public void setSource(String mSource) {
        this.source = mSource;
    }

}
