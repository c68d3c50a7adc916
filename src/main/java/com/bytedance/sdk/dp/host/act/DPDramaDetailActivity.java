/*
 * Hosts a full-screen drama player fragment whose arguments arrive through static fields set by
 * start. onCreate takes and clears those arguments, builds a DramaPlayer from them and, if one is
 * returned, puts its fragment into the layout's frame; onDestroy destroys that same player.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.budrama.DramaPlayer;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.StatusBarHelper;

/**
 * 短剧详情页
 */
public class DPDramaDetailActivity extends BaseActivity {

    private DramaPlayer dramaPlayer;

    private DPWidgetDramaDetailParams params;
    private int position;
    private int episode;

    private static DPWidgetDramaDetailParams pendingParams;
    /**
     * Reset to 0 after each handoff, so a launch without start sees null params and zero position
     * and episode.
     */
    private static int pendingPosition;
    private static int pendingEpisode;

    public static void start(DPWidgetDramaDetailParams params, int position, int episode) {
        pendingParams = params;
        pendingPosition = position;
        pendingEpisode = episode;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPDramaDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void takePendingArgs() {
        params = pendingParams;
        position = pendingPosition;
        episode = pendingEpisode;
        clearPendingArgs();
    }

    private void clearPendingArgs() {
        pendingParams = null;
        pendingPosition = pendingEpisode = 0;
    }

    private void createDramaPlayer() {
        dramaPlayer = DramaPlayer.create(params, position, episode);
    }

    @Override
    public void configureWindow(@Nullable Window window) {
        // Any Throwable during window setup is swallowed so creation continues even if window
        // setup fails partway.
        try {
            Window curWindow = getWindow();
            if (curWindow == null) {
                return;
            }
            WindowManager.LayoutParams lp = curWindow.getAttributes();
            // Cutout mode exists from API 28; SHORT_EDGES lets the content extend into display
            // cutouts on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
            StatusBarHelper.setTranslucent(this);
            StatusBarHelper.setLightStatusText(this);
            StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        try {
            // Keeps the screen on for as long as this window is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable ignore) {
        }

        // Arguments must be taken before the player is created, since createDramaPlayer reads the
        // instance fields.
        takePendingArgs();
        createDramaPlayer();
        // With no player the frame stays empty; onDestroy applies the same null check.
        if (dramaPlayer != null) {
            replaceFragment(R.id.ttdp_drama_play_frame, dramaPlayer.getFragment());
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_drama_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dramaPlayer != null) {
            dramaPlayer.destroy();
        }
    }

}
