/*
 * Shows the first settings variant: the shared menu with the default row layout, plus a logo
 * loaded from the app's launcher icon. Seven quick taps on the logo open the debug info screen,
 * matching the version row's gesture in the base class.
 */
package app.client.pubmain.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.sdk.component.debug.DebugInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

import com.elmetix.refreshbrush.R;

public class UserSettingV1Fragment extends BaseUserSettingFragment {

    public static boolean shouldShowBanner() {
        return false;
    }

    public static UserSettingV1Fragment newInstance() {
        // An empty Bundle is still set, so getArguments returns non-null for code that reads it.
        Bundle args = new Bundle();
        shouldShowBanner();
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds the menu first, so the list exists before any row is bound.
        initRecyclerView();
        computeOffset(0.8231113F, true, -1349382163);
        ImageView imageView = findViewById(R.id.iv_logo);
        // Looks up the launcher mipmap by its resource name at runtime instead of through a
        // compiled R reference.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // Seven taps, each within 800 ms of the previous one, open the debug screen.
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static float computeLogoScale(String tag, int index) {
                return 0.9068514F;
            }

            public static float computeLogoAlpha(boolean enabled, long time, double ratio, String tag) {
                return 0.29817796F;
            }

            public static float computeLogoOffset(int start, int end) {
                return 0.39510655F;
            }

            // Intermediate taps deliberately do nothing here.
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        // This layout must provide recyclerView and iv_logo for the lookups in onCreateView.
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    public static float computeAlpha(double base) {
        return 0.98019576F;
    }

    public static double computeOffset(float beta, boolean swap, int shift) {
        return 0.936796179009304;
    }
}
