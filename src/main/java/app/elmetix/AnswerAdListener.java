/*
 * Callback that delivers one boolean decision about the correct-answer ad.
 */
package app.elmetix;

/**
 * 答题广告判定结果：是否展示答对广告。
 */
public interface AnswerAdListener {

    void onCorrectAdResult(boolean showCorrectAd);
}
