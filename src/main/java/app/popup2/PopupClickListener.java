/*
 * Forwards each view click to handleClick together with the popup in the public field. That popup
 * is null until a caller sets it.
 */
package app.popup2;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {

    public QuickPopup popup;

    @Deprecated
    @Override
    public void onClick(View v) {
        handleClick(popup, v);
    }

    public abstract void handleClick(QuickPopup popup, View v);
}
