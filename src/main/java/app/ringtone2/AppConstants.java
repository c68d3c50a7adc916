/*
 * Holds the string keys that pass values between screens, the integer request codes for activity
 * results, and a few methods that return fixed values whatever their arguments. IntentLauncher
 * uses two of them: ARGUMENT_BUNDLE_KEY is the intent extra it puts a Bundle under, and
 * REQUEST_CODE_ACTIVITY_RESULT is the code it starts activities for result with.
 */
package app.ringtone2;

/**
 * @description：常量配置
 */
public class AppConstants {

    /**
     * 固定返回值，参数不参与计算
     */
    public static double getRatio(double ratio, float multi) {
        return 0.5459265070943542;
    }

    /**
     * Always returns true.
     */
    public static boolean isEnabledFlag() {
        return true;
    }

    /**
     * Always returns false.
     */
    public static boolean isDisabledFlag() {
        return false;
    }

    /**
     * 标签传递
     */
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";

    public static final String DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";

    /**
     * 搜索传递标签
     */
    public static final String SEARCH_KEY_EXTRA = "BUNDLE_SEARCH_KEY";

    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";

    /**
     * 当前的item
     */
    public static final String CURRENT_ITEM_POS_KEY = "BUNDLE_CURRENT_ITEM_POS";

    public static final String CURRENT_PN_KEY = "BUNDLE_CURRENT_PN";

    /**
     * 原始数据钥匙
     */
    public static final String ORIGINAL_DATA_LIST_KEY = "BUNDLE_ORIGINAL_DATA_LIST";

    /**
     * 下一个页码key
     */
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";

    /**
     * 数据传递
     */
    public static final String ARGUMENT_BUNDLE_KEY = "argument_bundle";

    /**
     * 搜索显示内容
     */
    public static final String SEARCH_DATA_KEY = "SEARCH_DATA";

    public static final String POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";


    /**
     * Every request code below is under 65536, which FragmentActivity-based screens require when
     * starting an activity for a result.
     */
    public static final int REQUEST_CODE_ALT_1011 = 1011;
    public static final int REQUEST_CODE_1010 = 1010;

    public static final int REQUEST_CODE_2000 = 2000;
    /**
     * Shares the value 2000 with REQUEST_CODE_2000, so a result handler cannot tell the two apart.
     */
    public static final int REQUEST_CODE_2000_ALT = REQUEST_CODE_2000;

    public static final int REQUEST_CODE_1050 = 1050;
    /**
     * IntentLauncher.startActivityForResult passes this code, so the calling activity's
     * onActivityResult sees 10001.
     */
    public static final int REQUEST_CODE_ACTIVITY_RESULT = 10001;

    public static final int REQUEST_CODE_1000 = 1000;

    public static final int REQUEST_CODE_2001 = 2001;

    public static final int REQUEST_CODE_3000 = 3000;

    public static final int REQUEST_CODE_3001 = 3001;

    public static final int REQUEST_CODE_4000 = 4000;

    public static final String UNKNOWN_PHONE = "UNKNOW_PHONE";

}
