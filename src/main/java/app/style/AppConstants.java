/*
 * Holds shared string keys for video stream and cache lookups, two icon file names for the mute
 * and volume-resume controls, and named integer constants.
 */
package app.style;

public class AppConstants {

    public static final String VIDEO_IN_STREAM_KEY = "videoInStream";
    /**
     * Each VALUE_n constant holds exactly n, so its name states its value.
     */
    public static final int VALUE_27 = 27;
    public static final int VALUE_40 = 40;
    public static final String VIP_AFK_VOLUME_RESUME_ICON = "vivo_module_afk_ctrl_vol_resume.png";
    public static final String VIP_AFK_MUTE_ICON = "vivo_module_afk_ctrl_mute.png";
    public static final int VALUE_30 = 30;
    public static final int VALUE_6 = 6;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_3 = 3;
    public static final int VALUE_1 = 1;
    public static final int VALUE_0 = 0;
    public static final String VIDEO_IN_CACHE_KEY = "videoInCache";
    public static final int VALUE_4 = 4;
    public static final int VALUE_165 = 165;
    public static final int VALUE_2 = 2;
    public static final int VALUE_18 = 18;
    public static final int VALUE_5 = 5;
    public static final int VALUE_320 = 320;
    public static final int VALUE_7 = 7;
}
