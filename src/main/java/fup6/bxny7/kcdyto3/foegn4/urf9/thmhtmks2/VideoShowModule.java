/*
 * Tab module that creates a VideoQuestionFragment with argument 0 each time the host asks for the
 * tab's page.
 */
package fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 首页答题视频页签（模块名 native_video_show）：自有服务器的答题视频
 */
public class VideoShowModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 不指定题型，请求不带 questiontype
        return VideoQuestionFragment.newInstance(0);
    }
}
