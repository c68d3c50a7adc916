// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.draw), not served by any registry: the draw-video feed
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.feed.FeedFragment;

import java.util.Arrays;
import java.util.Map;

public class DrawWidget implements IDPWidget {

    private DPWidgetDrawParams params;
    private FeedFragment fragment;

    public void init(DPWidgetDrawParams params) {
        this.params = params;
        fragment = new FeedFragment().setItems(FeedFragment.placeholderItems("hotsoon_video", 3), new FeedFragment.ItemListener() {
            @Override
            public void onItemShow(int position, Map<String, Object> item, View view) {
                if (DrawWidget.this.params.mListener == null) {
                    return;
                }
                // 答题模式：在条目上放答题区，先交给宿主绑定，再开始播放
                if (DrawWidget.this.params.mQuizMode >= 0 && view instanceof FrameLayout) {
                    FrameLayout quiz = new FrameLayout(view.getContext());
                    ((FrameLayout) view).addView(quiz);
                    DrawWidget.this.params.mListener.onQuizBindData(quiz, Arrays.asList("A", "B"), 0, 2, new IDPQuizHandler(), item);
                }
                DrawWidget.this.params.mListener.onDPPageChange(position);
                DrawWidget.this.params.mListener.onDPVideoPlay(item);
            }

            @Override
            public void onItemClick(int position, Map<String, Object> item) {
                if (DrawWidget.this.params.mListener != null) {
                    DrawWidget.this.params.mListener.onDPVideoPause(item);
                }
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentPage(int page) {
        if (fragment != null) {
            fragment.showItem(page);
        }
    }

    @Override
    public void destroy() {
        fragment = null;
    }
}
