/*
 * Hosts a quiz-mode draw video widget from the content SDK inside draw_frame. onCreateView builds
 * the widget with the subclass's quiz listener and adds its fragment as a child. onFragmentVisible
 * copies the visibility into isVisible, and onDestroy destroys the widget.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import listener.DrawQuizListener;
import vch.qqf.common.base.QfqBaseFragment2;

/**
 * 答题模式的全屏视频信息流：建组件并放进 draw_frame，题目回调交给子类的 DrawQuizListener
 */
public abstract class DrawVideoFullScreenQuizFragment extends QfqBaseFragment2 {

    public IDPWidget widget;
    /**
     * 当前条目位置
     */
    public int index;
    public boolean isVisible;

    public abstract DrawQuizListener createQuizListener();

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        onLoadContent();
    }

    /**
     * 创建组件；成功后 widget 不为空
     */
    public void onLoadContent() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .quizMode(DPWidgetDrawParams.QUIZ_MODE_ON)
                .listener(createQuizListener());
        // A null factory leaves widget null and draw_frame empty.
        widget = DPSdk.factory() == null ? null : DPSdk.factory().createDraw(params);
        if (widget != null && widget.getFragment() != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.draw_frame, widget.getFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // The flag is set before the super call, so any handling in super already sees the new
        // value.
        isVisible = visible;
        super.onFragmentVisible(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null guard covers a widget that was never created.
        if (widget != null) {
            widget.destroy();
        }
    }
}
