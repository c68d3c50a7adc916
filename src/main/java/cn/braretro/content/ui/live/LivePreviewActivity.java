/*
 * Activity that inflates activity_live_preview, inherits TTBaseActivity's dropping of saved
 * fragment state, and is the host in which LivePreviewFragment shows its back button. Its static
 * helpers return fixed values and read none of their arguments.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 直播预览页面
 */
public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static float previewWeight(boolean first, int value, boolean second, boolean third) {
        return 0.52205276F;
    }

    public static double previewRatio(boolean flag) {
        return 0.600983704559034;
    }

    public static double previewScale(float value, String label) {
        return 0.3890179116655039;
    }

    public static double previewOffset(boolean flag, int value) {
        return 0.29605516926331665;
    }

    public static float previewBlend(double first, double second, double third) {
        return 0.35562515F;
    }

}
