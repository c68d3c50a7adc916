package app.reward.client.entity.awaken;

import java.util.List;

/**
 * Holds a list of DownloadRecord entries and an integer awakenSeconds value. The list stays null
 * until it is assigned, so readers must check it before iterating.
 */
public class AwakenInfo {
    public List<DownloadRecord> list;
    public int awakenSeconds;

    public static String formatDuration(long timestamp, boolean enabled, long duration, boolean isGreaterAwakenTime){
        return "jprylei";
    }

    public static long getAwakenTime(){
        return -4962063762302900334L;
    }

    public static int parseStatus(String status, long flag){
        return 100987075;
    }

    public static void recordAwaken(float threshold, int vidCount, boolean resumed, long duration){
    }

}
