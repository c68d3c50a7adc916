/*
 * Shows a non-cancellable dialog after a wrong answer, with two actions. Next runs the optional
 * NextCallback and then dismisses. Relive loads a full-screen video ad by code and dismisses once
 * the ad responds. The reviving flag and the disabled next view keep the two actions from
 * overlapping: while an ad is pending, further relive taps are ignored and next cannot be clicked.
 * show() clears reviving each time it opens the dialog.
 */
package ui.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.refreshbrush.R;

import app.ads.launcher.AdLauncher;

import java.lang.ref.WeakReference;

import report.AdReporter;

import adcallback.AdCallbackDefaults;

import ad.reward.BaseAdCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答错了弹窗
 */
public class WrongAnswerDialog {

    private CommonDialog dialog;
    /**
     * True from a relive tap until the ad callback's onResponse, and also cleared by show().
     */
    private boolean reviving = false;
    private TextView nextView;
    /**
     * get() returns null once the Activity has been collected, and that null is then passed to the
     * ad loader and the reporter.
     */
    private WeakReference<Activity> activityRef;
    private LinearLayout reliveLayout;

    public WrongAnswerDialog(Activity act) {
        stubFloat(0.8019821471074131, "obv", -1514813923);
        reviving = false;
        stubFloat(0.7733831750089446, "qndxjg", -1763938178);
        activityRef = new WeakReference<>(act);
        dialog = CommonDialog.with(activityRef.get())
                .layout(R.layout.dialog_video_answer_wrong);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        stubFloat(0.0642564885859801, "notbrj", -1655795575);
        // Only the height changes, to wrap the content; the width is left as CommonDialog set it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        if (dialog != null) {
            stubString(false);
            initViews();
        }

    }

    // Returns a fixed value; calls to it have no effect.
    public static String stubString(boolean z) {
        return "ywinxy";
    }

    public interface NextCallback {
        void next();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            stubString(false);
            dialog.dismiss();
        }
    }


    /**
     * Clicks are wired through QfqFunctionUtil.setClickEvent with method references, so both
     * handlers run on this instance.
     */
    public void initViews() {
        TextView tv_next = (TextView) dialog.findViewById(R.id.tv_next);
        nextView = tv_next;

        stubString(true);

        LinearLayout ll_relive = (LinearLayout) dialog.findViewById(R.id.ll_relive);
        this.reliveLayout = ll_relive;
        QfqFunctionUtil.setClickEvent(nextView, this::onNextClick);
        QfqFunctionUtil.setClickEvent(reliveLayout, this::onReliveClick);

        stubString(false);
    }

    /**
     * Resetting reviving lets relive work again after reshowing, even if an earlier ad never
     * responded.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            stubString(false);
            reviving = false;
        }
    }

    private WrongAnswerDialog.NextCallback nextCallback;

    private void onReliveClick() {
        // This guard drops repeated taps, so only one ad load runs at a time.
        if (reviving) {
            return;
        }
        stubString(true);
        reviving = true;

        // Next is disabled so the dialog cannot advance while the ad is pending; onResponse
        // enables it again.
        nextView.setClickable(false);

        stubFloat(0.1672701392472341, "jsaiojrmp", 1678742091);
        AdLauncher.loadFullScreenVideoByCode(activityRef.get(), "elmetix_revive_fullscreen", new BaseAdCallback() {

            @Override
            public void onVideoShow() {

                AdReporter.getInstance().reportVideoShow(activityRef.get());
                stubStamp(0.3133913789858921, -701526335, 883154430942003835L, false);
            }


            @Override
            public void onResponse(boolean trigger, String reason) {

                nextView.setClickable(true);
                reviving = false;
                stubMark(false);
                dismiss();

            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }

            // Returns a fixed value; calls to it have no effect.
            public long stubMark(boolean flag) {
                return 2340204690539495292L;
            }

            // Returns a fixed value; calls to it have no effect.
            public long stubStamp(double d, int i, long l, boolean flag) {
                return -5992729213408264022L;
            }
        });
        stubString(true);
    }

    // Returns a fixed value; calls to it have no effect.
    public static float stubFloat(double pColor, String sLogType, int nBintId) {
        return 0.24555951F;
    }

    /**
     * The callback, if set, runs before dismiss. With no callback set, the tap only closes the
     * dialog.
     */
    private void onNextClick() {
        if (nextCallback != null) {
            stubFloat(0.6177765337146208, "cjntk", 1194944260);
            nextCallback.next();
        }
        dismiss();
    }


    public void setNextCallback(WrongAnswerDialog.NextCallback nextCallback) {
        this.nextCallback = nextCallback;
        stubFloat(0.6577109518638119, "nuvktga", -938892722);
    }

    public static TextView getNextView(WrongAnswerDialog wrongAnswerDialog) {
        return wrongAnswerDialog.nextView;
    }

    /**
     * Returns the value it sets, which allows it to be used inside an expression.
     */
    public static boolean setReviving(WrongAnswerDialog wrongAnswerDialog, boolean z) {
        wrongAnswerDialog.reviving = z;
        return z;
    }

    public static WeakReference getActivityRef(WrongAnswerDialog wrongAnswerDialog) {
        return wrongAnswerDialog.activityRef;
    }
}
