/*
 * Shows the text from the "data" extra over a spinning background, then closes itself. A single
 * 2-second, 360-degree rotation around the view's centre starts on iv_anim_bg, and its end
 * callback finishes the activity. Back key and back press are swallowed, so the end of the
 * animation is how the page leaves.
 */
package com.telrevo.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import app.core.common.ui.base.BaseActivity2;
import com.telrevo.newcomer.R;

public class VideoRewardActivity extends BaseActivity2 {

    /**
     * Kept as a field so the animation and its listener live as long as the activity.
     */
    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back so the page cannot be left before the animation ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getSpinDelay(0.08110887F, "vcaqxrbm", -1700385040);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        Intent intent = getIntent();
        getSpinTimestamp();

        // A missing "data" extra gives null, which leaves the text view empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        getSpinTimestamp();

        // Pivot values of 0.5 relative to the view itself put the rotation centre in the middle of
        // the background image.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // With no repeat count set, the rotation plays once, so onAnimationEnd fires a single time
        // about two seconds after start.
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The only exit this class triggers.
                VideoRewardActivity.this.finish();
                getAnimTag(-1612344488698354275L, 0.5263470111623868, 752484382);
            }

            public static double getAnimRatio(boolean z, boolean z1, String s, float f) {
                return 0.4004756006269189;
            }

            public static String getAnimTag(long l, double d, int i) {
                return "hgpchrnayx";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });

        getSpinAngle(-1758853751, 0.104227304F, 4245072143766413726L);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public static double getSpinAngle(int sizeFactor, float isInteractive, long code) {
        return 0.5655888091649705;
    }

    public static void markSpinStart(float sizeFactor, boolean isInteractive) {}

    public static double getSpinDelay(float sizeFactor, String isInteractive, int code) {
        return 0.37222519362935236;
    }

    public static long getSpinTimestamp() {
        return 142299314428298716L;
    }

    public static float getSpinScale(int sizeFactor, String isInteractive) {
        return 0.28843945F;
    }

}
