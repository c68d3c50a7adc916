/*
 * Adds a question and its options as text views inside the given item view and reports the first
 * answer chosen. show creates the option list once; later calls only toggle it, hiding it when the
 * quiz already holds a choice. A tap is posted through the quiz handler to onChoice. onChoice
 * records the choice on the QuestionItem, hides the options, then calls onProgress when the choice
 * equals the answer code and onChoicePicked otherwise. onTimeout goes through the same path.
 */
package controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import app.elmetix.AnswerAdListener;
import video.answer.model.QuestionItem;

/**
 * 信息流条目上的答题区：显示选项，选对回调 onProgress，选错或超时回调 onChoicePicked。
 * 选项编号与内容组件给的答案下标一致（从0开始）。
 */
public class QuizPanel implements AnswerAdListener {

    public interface OnAnswerListener {
        /**
         * 答错（含超时未答）
         */
        void onChoicePicked(int choice, int answerCode);

        /**
         * 答对
         */
        void onProgress(int choice, int answerCode);
    }

    private final View view;
    private final QuestionItem quiz;
    private final IDPQuizHandler handler;
    private final OnAnswerListener listener;
    private LinearLayout options;

    public QuizPanel(View view, QuestionItem quiz, IDPQuizHandler handler, OnAnswerListener listener) {
        this.view = view;
        this.quiz = quiz;
        this.handler = handler;
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Options can only be attached when the item view is a ViewGroup; otherwise nothing is
        // built or shown.
        if (activity == null || !(view instanceof ViewGroup)) {
            return;
        }
        if (options == null) {
            options = new LinearLayout(activity);
            options.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(activity);
            title.setText(quiz.getQuestion());
            options.addView(title);
            List<String> list = quiz.getAnswerlist();
            for (int i = 0; list != null && i < list.size(); i++) {
                // Copied into a final local so each option's click reports its own index rather
                // than the loop's last value.
                final int choice = i;
                TextView option = new TextView(activity);
                option.setText(list.get(i));
                option.setOnClickListener(v -> handler.post(() -> onChoice(choice)));
                options.addView(option);
            }
            ((ViewGroup) view).addView(options);
        }
        // A choice of -1 means unanswered, so showing an item whose quiz already stores an answer
        // keeps its options hidden.
        options.setVisibility(quiz.getChoice() == -1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 一题只认第一次选择
     */
    private void onChoice(int choice) {
        // Any stored choice other than -1 means answered, so later taps and a late timeout return
        // without calling the listener again.
        if (quiz.getChoice() != -1) {
            return;
        }
        quiz.setChoice(choice);
        onAnswered();
        if (choice == quiz.getAnswercode()) {
            listener.onProgress(choice, quiz.getAnswercode());
        } else {
            listener.onChoicePicked(choice, quiz.getAnswercode());
        }
    }

    /**
     * 计时到了还没作答：按答错处理（选择记为选项数，不会等于答案下标）
     */
    public void onTimeout() {
        List<String> list = quiz.getAnswerlist();
        // Uses the option count, one past the last index, e.g. 4 for four options; with no list it
        // uses Integer.MAX_VALUE.
        onChoice(list == null ? Integer.MAX_VALUE : list.size());
    }

    /**
     * 本题已结束，收起选项
     */
    public void onAnswered() {
        if (options != null) {
            options.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCorrectAdResult(boolean showCorrectAd) {
    }
}
