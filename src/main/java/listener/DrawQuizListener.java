/*
 * Base listener for a quiz-style draw feed. Page changes record the current index, and video play
 * reports that index with the item's group_id. Quiz binding stores the item title and inflates the
 * subclass layout into the item view.
 */
package listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

/**
 * 答题模式下的信息流回调：把题目布局放进条目的答题区，翻页后报告当前条目。
 */
public abstract class DrawQuizListener extends IDPDrawListener {

    /**
     * 当前条目的题目（取条目的标题）
     */
    public String question;

    /**
     * Last index from onDPPageChange; onDPVideoPlay reports whatever value is stored at that
     * moment.
     */
    private int position;

    /**
     * 答题区使用的布局
     */
    public abstract int getLayoutId();

    /**
     * 切到第 index 个条目，groupId 为该条目的 group_id
     */
    public void onQuizSelected(int index, String groupId) {
    }

    @Override
    public void onDPPageChange(int position) {
        this.position = position;
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        if (map != null) {
            onQuizSelected(position, String.valueOf(map.get("group_id")));
        }
    }

    @Override
    public void onQuizBindData(View view, List<String> options, int answerIndex, int size, IDPQuizHandler handler, Map<String, Object> map) {
        // A missing title key yields the string "null", because String.valueOf receives a null
        // Object.
        question = map == null ? null : String.valueOf(map.get("title"));
        if (view instanceof ViewGroup) {
            LayoutInflater.from(view.getContext()).inflate(getLayoutId(), (ViewGroup) view, true);
        }
    }
}
