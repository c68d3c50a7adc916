/*
 * Three result callbacks that each take a multiple code and a success flag; two of them also take
 * a tag.
 */
package app.answer.ui.page.video.model;

/**
 * 答题奖励翻倍页接收广告结果：成功时提交翻倍码，失败时提示重试
 */
public interface AnswerViewModel {

    void onVideoAdResult(String multipleCode, boolean success);

    void onAdResult(String multipleCode, boolean success, String tag);

    void onAdResultFromReward(String multipleCode, boolean success, String tag);
}
