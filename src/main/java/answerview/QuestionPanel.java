/*
 * The question view is built on the first show and reused afterwards. Each bind replaces the
 * option rows for the current question. Every row leads to onChoice, where the choice stored on
 * the QuestionItem decides whether the tap counts. Before the listener hears the result, the panel
 * is hidden.
 */
package answerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.elmetix.AnswerAdListener;
import video.answer.model.QuestionItem;

/**
 * 视频答题的题目面板：挂在页面根布局上，显示当前题目和选项；选对回调 onProgress，选错或超时回调 onPageSelected。
 * 选项编号从1开始，与服务端的 answercode 一致。
 */
public class QuestionPanel implements AnswerAdListener {

    public interface Listener {
        /**
         * 答错（含超时未答）
         */
        void onPageSelected(int choice, int answerCode);

        /**
         * 答对
         */
        void onProgress(int choice, int answerCode);
    }

    /**
     * Cast in the constructor, so a root view that is not a ViewGroup fails at construction.
     */
    private final ViewGroup root;
    private final Listener listener;
    /**
     * Stays null until the first successful show; setQuestion and hide check it to skip view work.
     */
    private LinearLayout panel;
    private TextView questionText;
    private LinearLayout options;
    private QuestionItem question;

    public QuestionPanel(View rootView, Listener listener) {
        this.root = (ViewGroup) rootView;
        this.listener = listener;
    }

    /**
     * 换题：已显示时立刻刷新选项
     */
    public void setQuestion(QuestionItem question) {
        this.question = question;
        if (panel != null) {
            bind();
        }
    }

    public void show(Activity activity) {
        // Nothing happens until setQuestion has supplied a question and an activity is given.
        if (activity == null || question == null) {
            return;
        }
        if (panel == null) {
            panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            questionText = new TextView(activity);
            options = new LinearLayout(activity);
            options.setOrientation(LinearLayout.VERTICAL);
            panel.addView(questionText);
            panel.addView(options);
            // Added to the root once, full width and wrap-content height.
            root.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bind();
        panel.setVisibility(View.VISIBLE);
    }

    private void bind() {
        questionText.setText(question.getQuestion());
        // Clears the old rows so options from a previous question do not pile up.
        options.removeAllViews();
        List<String> list = question.getAnswerlist();
        // A null answer list leaves the question text showing with no options to tap.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index becomes a 1-based choice: the first row gives 1, the third gives 3.
            final int choice = i + 1;
            TextView option = new TextView(options.getContext());
            option.setText(list.get(i));
            option.setOnClickListener(v -> onChoice(choice));
            options.addView(option);
        }
    }

    /**
     * 一题只认第一次选择
     */
    private void onChoice(int choice) {
        // A choice of -1 means unanswered, so a new QuestionItem must start at -1. Any other value
        // means an answer is already stored, so repeated taps or a later onTimeUp do nothing.
        if (question == null || question.getChoice() != -1) {
            return;
        }
        // Stored before hiding and calling back, so any tap that arrives while the callback runs
        // is ignored.
        question.setChoice(choice);
        hide();
        // With answercode 2, tapping row 2 calls onProgress(2, 2). A timeout passes 0, which never
        // matches an answercode of 1 or more.
        if (choice == question.getAnswercode()) {
            listener.onProgress(choice, question.getAnswercode());
        } else {
            listener.onPageSelected(choice, question.getAnswercode());
        }
    }

    /**
     * 播放到时间还没作答：按答错处理（选择记为0）
     */
    public void onTimeUp() {
        onChoice(0);
    }

    /**
     * Only hides the panel. The stored choice stays, so the same question cannot be answered
     * again.
     */
    public void reset() {
        hide();
    }

    private void hide() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCorrectAdResult(boolean showCorrectAd) {
    }
}
