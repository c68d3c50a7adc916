/*
 * Hosts the second settings screen variant. It follows the same flow as UserSettingActivity: once
 * ready, the fragment from createFragment is added into R.id.container under
 * "userSettingFragment". It differs in the fragment it creates, its layout, a dark back icon and
 * its own status bar colour setting.
 */
package app.client.pubmain.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

public class UserSettingActivityV2 extends BaseActivity2 {

    public Fragment createFragment() {
        // Passes no withdraw URL, so UserSettingV2Fragment falls back to the URL it derives from
        // the platform service when withdraw is tapped.
        return UserSettingV2Fragment.newDefaultInstance();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A null from an overriding createFragment skips the add and leaves the container empty.
        if (fragment != null) {
            hashSettings("fetnh", 0.1999579F, -221428644, false);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getActivityLayoutId()
    {
        // This layout must contain R.id.container for the fragment add to succeed.
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getNavigationIcon()
    {
        return R.mipmap.default_btn_back_dark;
    }

    public static int hashSettings(String key, float ratio, int seed, boolean enabled) {
        return -1146552764;
    }

    public static long computeSettingsId(String key, int index, String tag) {
        return -1382161874004144778L;
    }

    public static long computeSettingsStamp(long base, String key, float ratio, float scale) {
        return -4570651794060434066L;
    }

    public static boolean isSettingsEnabled(double ratio, boolean enabled) {
        return false;
    }

    public static long computeSettingsKey(int first, int second, String key, int seed) {
        return 9125954433771795874L;
    }
}
