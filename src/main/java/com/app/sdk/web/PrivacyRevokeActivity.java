/*
 * Adds a red button below the inherited web content for withdrawing privacy consent. The button
 * opens the disagree screen. When a result of 0 (RESULT_CANCELED) comes back for request 70, the
 * stored confirmation is cleared, the app is killed and this activity finishes.
 */
package com.app.sdk.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.ad.splash.PrivacyActivity;

import app.device.DisplayUtils;

import app.util2.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PrivacyRevokeActivity extends WebBaseActivity {
    private void onDeleteClicked() {
        PrivacyActivity.startDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.clearPrivacyConfirmed(this);
            SignatureChecker.killApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a content group, the page is left as the base class built it.
        ViewGroup webParent = getContentGroup();
        if (webParent == null) {
            return;
        }
        LinearLayout parent = (LinearLayout) webParent.getParent();
        parent.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, 180),
                DisplayUtils.dpToPx(this, 45)
        );
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = DisplayUtils.dpToPx(this, 15);
        params.bottomMargin = DisplayUtils.dpToPx(this, 15);

        TextView tvDelete = new TextView(this);
        tvDelete.setText("删除同意政策");
        tvDelete.setTextSize(18);
        tvDelete.setTextColor(Color.WHITE);
        tvDelete.setBackgroundColor(Color.parseColor("#ee4235"));
        tvDelete.setGravity(Gravity.CENTER);

        parent.addView(tvDelete, params);

        QfqFunctionUtil.setClickEvent(tvDelete, this::onDeleteClicked);

        // A zero height with weight 1 lets the web content take the space left over after the 45dp
        // button and its 15dp margins, which keeps the button at the bottom.
        LinearLayout.LayoutParams contentGroupParams = (LinearLayout.LayoutParams) getContentGroup().getLayoutParams();
        contentGroupParams.weight = 1;
        contentGroupParams.height = 0;
    }
}
