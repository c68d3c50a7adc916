/*
 * Live preview fragment that turns on live mode, so its widget appears only after both SDK init
 * and live listener registration succeed. It configures draw params with content type 2, channel
 * type 1, and the channel name and follow control hidden, and shows a back button only when hosted
 * by LivePreviewActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播预览
 */
public class LivePreviewFragment extends TTBaseFragment {


    /**
     * @return fragment_live_preview
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }


    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        previewWeightFor(-1816489967, false, false, 0.8402619F);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 先注册直播监听再显示
     *
     * @return
     */
    @Override
    public boolean isLiveMode() {
        // True makes onInitSuccess register a live listener and show the widget only if that
        // listener reports success.
        return true;
    }

    /**
     * 在LivePreviewActivity中显示返回按钮
     */
    @Override
    public boolean isShowBackButton() {
        // Only LivePreviewActivity gets a back button; anywhere else the base createDrawWidget
        // hides the close button.
        boolean showBackButton = getActivity() instanceof LivePreviewActivity;
        return showBackButton;
    }


    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams adOffset = DPWidgetDrawParams.obtain();
        logLabel();

        int contentType = 2;
        int channelType = 1;
        // No ad offset is set here; the base createDrawWidget adds it from the arguments, which
        // gives 0 for fragments made by newInstance.
        return adOffset
                .drawContentType(contentType)
                .drawChannelType(channelType)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static int previewCode() {
        return -2033187570;
    }

    public static float previewWeightFor(int value, boolean first, boolean second, float weight) {
        return 0.49424446F;
    }

    /**
     * Returns the same label on every call.
     */
    public static String logLabel() {
        return "log";
    }

    public static String labelFor(double value) {
        return "lobky";
    }

}
