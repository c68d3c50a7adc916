/*
 * Full-screen feed that shows video only. It supplies its layout and video-only draw parameters to
 * TTBaseFragment.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 全屏视频信息流
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * 在DrawVideoFullScreenActivity中显示返回按钮
     */
    @Override
    public boolean isShowBackButton() {
        // instanceof is false for a null activity, so a detached fragment reports no back button.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .drawContentType(DPWidgetDrawParams.DRAW_CONTENT_TYPE_ONLY_VIDEO);
    }
}
