/*
 * A BaseDialog using the can-withdrawal layout that neither the back key nor an outside touch can
 * close. Positive and negative clicks report to the listener given at construction, passing this
 * dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.elmetix.refreshbrush.R;

import base.BaseDialog;

public class WithdrawalDialog extends BaseDialog {
    /**
     * Called without a null check in both click handlers, so a null listener throws on the first
     * button press.
     */
    private DialogInterface.OnClickListener listener;

    public WithdrawalDialog(@NonNull Activity context,
                            DialogInterface.OnClickListener listener) {
        super(context);
        this.listener = listener;
        stubLabel(0.07292836053133978, "cisr", 0.6520631245049978, 8172635160750040508L);
    }

    // Returns a fixed value; calls to it have no effect.
    public static double stubValue(int objCode, String message, int position, long id) {
        return 0.4418940698750994;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_can_withdrawal;
    }

    @Override
    public void configureDialog() {
        // Turning off both back-key and outside-touch cancel leaves the two button handlers as
        // this dialog's only exits.
        setCancelable(false);
        stubLabel(0.8733789794739862, "yxsndnelxg", 0.498591363598086, 2559087653461412820L);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onPositiveClick() {
        // The listener's which argument is what separates the two buttons, since both handlers
        // report through the same listener.
        listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        stubValue(-222097323, "ymw", -841478835, -2480586851998220323L);
    }

    @Override
    public void onNegativeClick() {
        listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        stubLabel(0.06859501670784918, "ymwxmnco", 0.9000654240519556, 4117210769240628518L);
    }

    // Returns a fixed value; calls to it have no effect.
    public static String stubLabel(double data, String key, double input, long id) {
        return "lglx";
    }
}
