/*
 * Red-packet result page built on BaseCountdownActivity. The action button closes the page only
 * after the inherited countdown drops below zero. onCountdownEnd hides the countdown label, and
 * getCountdownText supplies the label text while the countdown runs. When abFeedEnabled is off, a
 * config lookup keyed by a manifest meta-data int decides whether the feed view is refreshed.
 */
package com.telrevo.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import app.coins.ServiceManager2;
import app.util3.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import com.telrevo.newcomer.ui.base.BaseCountdownActivity;
import app.client.newcomer.checkin.CheckInManager;
import com.telrevo.newcomer.R;

public class RedPacketResultActivity extends BaseCountdownActivity {

    public static void logEvent(boolean flag, long sizeFactor, int isInteractive, long code) {}

    @Override
    public String getButtonText() {
        return "收下红包";
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // Calls the base setup first, so the inherited countdown and views exist before this class
        // wires the button.
        super.onActivityReady(savedInstanceState);

        logEvent(false, 5034496442299104330L, 338409508, 5417648717933683517L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onActionClicked);

        trackPageView();

        // The config id comes from the manifest meta-data entry. The returned tag is handled in
        // onFeedResult.
        if (!CheckInManager.getInstance().getAdRule().abFeedEnabled) {
            ServiceManager2.getConfigService().getConfigById(
                    NumberFormatUtils.getMetaDataInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    tag -> onFeedResult(tag));
        }

        getAnimDelay(false);
    }

    public static void trackPageView() {}

    private void onFeedResult(String tag) {
        // Any tag other than "b", including null, refreshes the feed. Only "b" leaves it
        // untouched.
        if (!"b".equals(tag)) {
            trackPageView();

            FeedView feedView = findViewById(R.id.qfq_feed);
            // Skips the refresh when the layout has no view with this id.
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    public static float getAnimDelay(boolean sizeFactor) {
        return 0.18023884F;
    }

    // The button only closes the page once the countdown has run out.
    private void onActionClicked() {
        // A value of 0 still counts as running, so the countdown must move past zero before a tap
        // closes the page.
        if (countdown >= 0) {
            return;
        }
        finish();
        logEvent(false, 3052921921904917952L, -352846929, 4895739014236410423L);
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();

        logEvent(false, -812228319187555414L, 921264092, -1369034707497497949L);

        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // With countdown at 5, for example, this reads "红包到账中(5s)".
        return String.format("红包到账中(%ds)", countdown);
    }

}
