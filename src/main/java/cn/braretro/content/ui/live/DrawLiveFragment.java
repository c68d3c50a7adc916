/*
 * Draw widget fragment configured with content type 3 and a back button shown only inside
 * DrawLiveActivity; SDK init, showing the widget and lifecycle forwarding all come from
 * TTBaseFragment.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播内容
 */
public class DrawLiveFragment extends TTBaseFragment {


    /**
     * @return fragment_draw_live
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }


    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        liveWeight(4286118709342423470L, 0.16999811F, false, 0.05555117F);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 在DrawLiveActivity中显示返回按钮
     *
     * @return
     */
    @Override
    public boolean isShowBackButton() {
        // Read when the widget is created; in any other host the close button is hidden.
        boolean showBackButton = getActivity() instanceof DrawLiveActivity;
        return showBackButton;
    }


    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams adOffset = DPWidgetDrawParams.obtain();
        liveWeight(-4170878244276405931L, 0.93199146F, false, 0.26462662F);
        // The base createDrawWidget calls adOffset again afterwards with the value from the
        // arguments, which is 0 for fragments made by newInstance.
        adOffset = adOffset.adOffset(0);

        int contentType = 3;
        return adOffset.drawContentType(contentType);
    }

    public static void noteLiveState(int value, boolean flag, double weight, String label) {
    }

    /**
     * Returns the same constant for every input.
     */
    public static float liveWeight(long seed, float first, boolean flag, float second) {
        return 0.16268069F;
    }

    public static boolean liveFlag() {
        return true;
    }

}
