/*
 * A single global static flag telling whether the answer-result dialog is on screen.
 */
package app.video.quiz.ui.answer;

/**
 * 答题结果弹窗是否正在显示；显示期间播放进度不再判超时。
 */
public class AnswerDialog {

    public static boolean isShowing;
}
