/*
 * Shows a full-width, content-height overlay pinned to the bottom of the screen, with the app's
 * launcher icon in its layout. It is opened through show() and closes itself five seconds later.
 * NotificationPermissionActivity opens it shortly after sending the user to the system
 * notification settings.
 */
package app.main.module.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqResourceUtil;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

public class NotificationGuideActivity extends BaseActivity2 {

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        // BOTTOM places the window on the lower screen edge; because the width is MATCH_PARENT,
        // LEFT has no visible effect.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // let touches pass through to whatever lies behind the guide
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Auto-dismiss: after 5000 ms the inherited handler runs dismiss(), so the guide needs no
        // user input to go away.
        handler.postDelayed(this::dismiss, 5000);
    }

    private void dismiss() {
        finish();
    }

    public static void show(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        // The guide starts in a new task and is kept out of the recents list, so it does not
        // linger as an entry there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }
}
