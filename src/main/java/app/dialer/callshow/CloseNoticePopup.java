/*
 * Shows a notice popup whose only control is a close button; a tap runs the optional action
 * callback and then dismisses the popup.
 */
package app.dialer.callshow;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callbacks.ActionCallback;

public class CloseNoticePopup extends BasePopupWindow {
    private ActionCallback callback;
    private Button closeButton;

    public CloseNoticePopup(Context context, ActionCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        this.closeButton = (Button) view.findViewById(R.id.closeBtn);
        this.closeButton.setOnClickListener((v) -> {
            onCloseClicked(v);
        });
        return view;
    }

    /**
     * The callback is read at click time, so assigning it after setContentView in the constructor
     * is enough; with none set, the tap only dismisses.
     */
    private void onCloseClicked(View v) {
        if (callback != null) {
            callback.onAction();
        }

        dismiss();
    }
}
