/*
 * Shows a small popup asking the user to find this app by name and grant it notification access,
 * with rounded corners and a close button that finishes the activity. onActivityReady hands off to
 * initView, which looks up the views, wires the button and fills in the message.
 */
package app.incall.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import app.core.common.ui.base.BaseActivity2;
import app.ui.round.RoundLinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

public class NotifyPermissionPopup extends BaseActivity2 {
    private Button closeBtn;
    private RoundLinearLayout roundLayout;

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public void initView() {
        roundLayout = (RoundLinearLayout) findViewById(R.id.roundLl);

        trace(false, "acudkngm");
        // The 18 dp radius is converted to pixels for the device density before it is applied.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18f));

        closeBtn = (Button) findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view -> onCloseClick(view));

        String template = "请找到[%s]，允许通知使用权";
        // The %s slot is filled from the app_name string resource, so the message names whichever
        // app this is built into.
        String text = String.format(template, getResources().getString(R.string.app_name));
        setTitleText(R.id.tv_message, text);
        trace(false, "aecoxmkor");
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle bundle) {
        initView();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    /**
     * Ignores both arguments and returns a fixed value; the calls in initView discard it.
     */
    public static long trace(boolean flag, String tag) {
        return 8372996227552568340L;
    }
}
