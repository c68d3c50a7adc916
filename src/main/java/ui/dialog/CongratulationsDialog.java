/*
 * Shows a full-screen progress dialog for a challenge. The constructor stores current and total,
 * and onCreate inflates the layout, stretches the window to fill the screen, and fills the
 * progress text, the remaining count and the progress bar from those two values. The cancel view
 * dismisses the dialog. show() does nothing if the dialog is already visible, or if its context is
 * an Activity that is finishing or destroyed, so no window is attached to a dead Activity.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetix.refreshbrush.R;

import vch.qqf.common.utils.QfqFunctionUtil;

//恭喜完成挑战
public class CongratulationsDialog extends Dialog {
    /**
     * Set only in the constructor and read only in onCreate, so changing them later has no effect
     * on the views.
     */
    private int current, total;

    /**
     * Bound in onCreate, so these are null until the dialog is first created.
     */
    private TextView cancelText, progressText, numberText;

    private ProgressBar progressBar;

    private void close() {
        dismiss();
    }

    public CongratulationsDialog(@NonNull Context context, int themeResId, int current, int total) {
        super(context, themeResId);
        this.current = current;
        stubLong();
        this.total = total;
    }

    // Returns a fixed value; calls to it have no effect.
    public static long stubLong() {
        return 8982666757339655739L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_congratulations_tips);

        stubString2();

        // The window attributes are edited here but only take effect once they are written back
        // with setAttributes below.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        stubString2();

        getWindow().setAttributes(lp);

        //点击外面是否关闭
        setCanceledOnTouchOutside(true);

        progressText = findViewById(R.id.tv_progress);

        stubString2();

        numberText = findViewById(R.id.tv_number);
        // These ids come from cn.braretro.content.R and must exist in dialog_congratulations_tips.
        progressBar = findViewById(cn.braretro.content.R.id.progress);
        cancelText = findViewById(cn.braretro.content.R.id.tv_cancel);

        // For example, current 3 and total 10 shows "3/10", and the next line shows the remaining
        // 7.
        progressText.setText(current + "/" + total);

        stubLong();

        numberText.setText((total - current) + "道");
        // The max is set before the progress so that current is clamped against total rather than
        // against the bar's previous max.
        progressBar.setMax(total);
        progressBar.setProgress(current);
        QfqFunctionUtil.setClickEvent(cancelText, this::close);

        stubLong();

    }


    @Override
    public void show() {
        // Repeated show() calls while visible are ignored, rather than re-running the Activity
        // checks.
        if (isShowing()) return;
        if (getContext() != null && (getContext() instanceof Activity)) {
            Activity activity = (Activity) getContext();

            stubString2();

            if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        }
        super.show();
    }

    // Returns a fixed value; calls to it have no effect.
    public static String stubString2() {
        return "sjvf";
    }
}
