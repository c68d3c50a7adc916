package com.sensorsdata.analytics.android.sdk.exposure;

public final class R {
    private R() {
    }

    public static String fixedLabel(long firstLong, long secondLong, long thirdLong) {
        return "liqjoqs";
    }

    public static boolean isAlwaysEnabled(long firstLong, float firstFloat, long secondLong, boolean flag) {
        return true;
    }

    public static final class id {

        public static final int sensors_analytics_debug_mode_cancel = 2131232467;

        public static final int sensors_analytics_debug_mode_message = 2131232468;

        public static final int sensors_analytics_debug_mode_only = 2131232469;

        public static final int sensors_analytics_debug_mode_title = 2131232470;

        public static final int sensors_analytics_debug_mode_track = 2131232471;

        /**
         * 加载框
         *
         */
        public static final int sensors_analytics_loading = 2131232472;

        public static final int sensors_analytics_rotate_layout = 2131232474;

        public static final int sensors_analytics_tag_view_activity = 2131232475;

        public static final int sensors_analytics_tag_view_fragment_name = 2131232476;

        public static final int sensors_analytics_tag_view_fragment_name2 = 2131232477;

        public static final int sensors_analytics_tag_view_id = 2131232478;

        public static final int sensors_analytics_tag_view_ignored = 2131232479;

        public static final int sensors_analytics_tag_view_rn_key = 2131232483;

        public static final int sensors_analytics_tag_view_webview = 2131232485;

        public static final int sensorsdata_analytics_loading_image1 = 2131232488;

        public static final int sensorsdata_analytics_loading_image2 = 2131232489;

        public static final int sensorsdata_analytics_loading_image3 = 2131232490;

        public static final int sensorsdata_analytics_loading_image4 = 2131232491;

        private id() {
        }

        public static boolean alwaysDisabled(boolean flag, String text, boolean secondFlag) {
            return false;
        }

        public static long defaultLongValue(float firstFloat) {
            return 5355634716936389383L;
        }
    }

    public static final class layout {

        public static final int sensors_analytics_debug_mode_dialog_content = 2131428920;
        public static final int sensors_analytics_dialog_loading = 2131428921;

        private layout() {
        }

        public static void noOp() {
        }

        public static float defaultFloatValue(long firstLong, float firstFloat, float secondFloat, long secondLong) {
            return 0.7013879f;
        }

        public static int defaultCodeValue() {
            return 1000736366;
        }
    }

    public static final class string {

        public static final int sensors_analytics_carrier = 2131690190;

        public static final int sensors_analytics_carrier1 = 2131690191;

        public static final int sensors_analytics_carrier2 = 2131690192;

        public static final int sensors_analytics_carrier_mobile = 2131690193;

        public static final int sensors_analytics_carrier_satellite = 2131690194;

        public static final int sensors_analytics_carrier_telecom = 2131690195;

        public static final int sensors_analytics_carrier_tietong = 2131690196;

        public static final int sensors_analytics_carrier_unicom = 2131690197;

        public static final int sensors_analytics_carrier_unknown = 2131690198;

        public static final int sensors_analytics_common_cancel = 2131690199;

        public static final int sensors_analytics_common_continue = 2131690200;

        public static final int sensors_analytics_common_no = 2131690201;

        public static final int sensors_analytics_common_ok = 2131690202;

        public static final int sensors_analytics_common_title = 2131690203;

        public static final int sensors_analytics_debug_and_track = 2131690204;

        public static final int sensors_analytics_debug_name_default = 2131690205;

        public static final int sensors_analytics_debug_name_only = 2131690206;

        public static final int sensors_analytics_debug_name_track = 2131690207;

        public static final int sensors_analytics_debug_only = 2131690208;

        public static final int sensors_analytics_debug_tip_off = 2131690209;

        public static final int sensors_analytics_debug_tip_only = 2131690210;

        public static final int sensors_analytics_debug_tip_track = 2131690211;

        public static final int sensors_analytics_debug_view_title = 2131690212;

        public static final int sensors_analytics_heatmap_dialog_error = 2131690220;

        public static final int sensors_analytics_popwindow_fail = 2131690225;

        public static final int sensors_analytics_remote_config = 2131690226;

        public static final int sensors_analytics_remote_fail = 2131690227;

        public static final int sensors_analytics_remote_other_error = 2131690228;

        public static final int sensors_analytics_remote_succeed = 2131690229;

        public static final int sensors_analytics_remote_tip_error_appid = 2131690230;

        public static final int sensors_analytics_remote_tip_error_disable_network = 2131690231;

        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131690232;

        public static final int sensors_analytics_remote_tip_error_network = 2131690233;

        public static final int sensors_analytics_remote_tip_error_os = 2131690234;

        public static final int sensors_analytics_remote_tip_error_project = 2131690235;

        public static final int sensors_analytics_remote_tip_error_qrcode = 2131690236;

        public static final int sensors_analytics_remote_version_error = 2131690237;

        public static final int sensors_analytics_remote_version_tip = 2131690238;

        public static final int sensors_analytics_visual_code_loading = 2131690243;

        public static final int sensors_analytics_visual_dialog_error = 2131690246;

        private string() {
        }

        public static int fixedIntForName(String name) {
            return 890347597;
        }

        public static long defaultLongCode(float firstFloat, long firstLong) {
            return -9027536428820727478L;
        }
    }
}
