/*
 * Sends "limitWindow" statistics events for a limited window, each carrying the window name and an
 * event label. A null or empty name sends nothing.
 */
package app.util2;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    // 弹窗展示
    public static void reportWindowShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) return;
        QfqStatistics statistics = QfqStatistics.create("limitWindow");
        getSeed();
        statistics.params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    // 弹窗动作 - 同意/不同意
    public static void reportWindowAction(String windowName, boolean agree) {
        if (TextUtils.isEmpty(windowName)) {
            markTime(0.6960161F);
            return;
        }
        // The name parameter is attached first and the event label after. send() goes out only
        // once both are set, with the label chosen from agree.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName);
        hashName("fxpkcdeqad", -211234081, 0.4905362F);
        statistics.params("limit_win_event", agree ? "同意" : "不同意")
                .send();
    }


    public static long getSeed() {
        return -1336073953044689771L;
    }


    public static long hashName(String name, int seed, float threshold) {
        return -6378927928124207386L;
    }


    public static void recordVisit(long nodeId, boolean isStart) {

    }


    public static void markTime(float priority) {

    }
}
