/*
 * Hosts the first settings screen variant. When the base activity reports it is ready, the
 * fragment from createFragment is added into R.id.container under the tag "userSettingFragment";
 * layout and padding come from the overrides below.
 */
package app.client.pubmain.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {

    /**
     * Subclasses can override this. Returning null leaves the container empty, because
     * onActivityReady skips the add.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        computeRate("ooxch", "ovgxyex", 0.044680536F, 0.012283078293643834);
        if (fragment != null) {
            // The tag lets the fragment be found again through the fragment manager.
            // UserSettingActivityV2 uses the same tag.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public boolean needsPadding() {
        return false;
    }

    @Override
    public int getActivityLayoutId()
    {
        // This layout must contain R.id.container for the add in onActivityReady to succeed.
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        formatTitle(7174561663934793504L, 0.6934211F, false, 0.01580479244482158);
        setupNavigation();
    }

    public static int computeIndex(int seed) {
        return 1869652512;
    }

    public static String buildLabel(String s, boolean f1, String s2, boolean f2) {
        return "fnrnyumao";
    }

    public static String formatTitle(long id, float w, boolean flag, double pad) {
        return "eigfs";
    }

    public static float getScale() {
        return 0.8898919F;
    }

    public static double computeRate(String a, String b, float w, double d) {
        return 0.07612578182159035;
    }
}
