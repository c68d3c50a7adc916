/*
 * Shows the newcomer reward result on top of a base countdown activity. The title shows the
 * seconds left, and the reward button stays dark until onCountdownEnd switches it to the light
 * drawable. Tapping the button bound here finishes the activity. When the ad rule's container flag
 * is off, a config value looked up by a manifest meta-data id decides whether the feed reloads.
 */
package app.core.newcomer.ui.reward;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import app.util3.NumberFormatUtils;

import app.coins.ServiceManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import com.telrevo.newcomer.ui.base.BaseCountdownActivity;
import app.client.newcomer.checkin.CheckInManager;
import app.core.newcomer.R;

public class NewcomerRewardResultDialog extends BaseCountdownActivity {


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }
    @Override
    public String getCountdownText() {
        // countdown comes from the base countdown, so the title shows the seconds still
        // left before the reward lands.
        return String.format("奖励到账中(%ds)", countdown);
    }

    @Override
    public String getButtonText() {
        return "收下奖励";
    }

    private void applyAbTestFeed(String abValue) {
        // Only the value "b" leaves the feed as it is; any other value, null included, reloads it
        // if the view exists.
        if (!"b".equals(abValue)) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.reload();
            }
        }
        checkpoint();
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        // The button stays dark while the countdown runs; onCountdownEnd swaps it to the
        // light drawable.
        if (countdown > 0) {
            rewardButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        checkpoint();
        // Binds the click after super.onActivityReady, so this handler replaces any the base class
        // set, assuming setClickEvent overrides the previous listener.
        QfqFunctionUtil.setClickEvent(rewardButton, this::closeDialog);
        if (!CheckInManager.getInstance().getAdRule().container) {
            // The config id is an integer read from the manifest meta-data of the current
            // activity.
            ServiceManager2.getConfigService().getConfigById(NumberFormatUtils.getMetaDataInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::applyAbTestFeed);
        }
        checkpoint();
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        checkpoint();
        // Runs after the base handler, so the light drawable is applied after any button changes
        // made there.
        rewardButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    // Returns a fixed value and has no side effects.
    public static double checkpoint() {
        return 0.8456662077022453;
    }

    private void closeDialog() {
        finish();
    }
}
