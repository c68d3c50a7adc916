/*
 * Contract the answer page's host fulfils. It exposes the host Activity, Context and view lookup,
 * plus the reward-mode and released flags, and it takes navigation commands after each answer.
 */
package app.elmetix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 答题页面：ElmeTixView 通过它取宿主的 Activity、视图，并让宿主翻页、重置选择。
 */
public interface AnswerPageView {

    Activity getActivity();

    Context getContext();

    <T extends View> T findView(int resId);

    void removeView(View view);

    /**
     * 是否为奖励模式（金币、提现、弹幕都只在奖励模式下出现）
     */
    boolean isRewardMode();

    /**
     * 宿主页面已销毁
     */
    boolean isReleased();

    /**
     * 翻到下一题
     */
    void nextQuestion();

    /**
     * 答题记录上报失败
     */
    void onAnswerError();

    /**
     * 答错弹窗点了继续：清掉本题选择，重新作答
     */
    void onContinue();
}
