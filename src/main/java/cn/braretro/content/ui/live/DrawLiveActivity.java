/*
 * Activity that inflates activity_draw_live and inherits TTBaseActivity's dropping of saved
 * fragment state; DrawLiveFragment shows its back button only when hosted here. Each static helper
 * returns a fixed value whatever its arguments.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 直播页面
 */
public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static double layoutRatio(int value) {
        return 0.33484558931438113;
    }

    public static double mixRatio(long seed, boolean flag, int value) {
        return 0.2578835858253742;
    }

    public static int layoutCode(int value) {
        return 1215573888;
    }

    public static double scaleRatio(int value) {
        return 0.3920436918767567;
    }

    public static void applyRatios(double first, int value, double second) {
    }
}
