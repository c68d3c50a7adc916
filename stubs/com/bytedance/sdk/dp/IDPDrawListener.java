// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: draw-video feed callbacks
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    public void onDPRefreshFinish() {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPClose() {
    }

    /** 答题模式下绑定题目视图 */
    public void onQuizBindData(View view, List<String> options, int answerIndex, int size, IDPQuizHandler handler, Map<String, Object> map) {
    }
}
