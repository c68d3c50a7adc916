/*
 * Shows the outcome of a ringtone change. The success flag toggles an extra image, picks a success
 * or failure icon and title, and chooses which feed ad to load. An optional reason extra appears
 * as an error line when it is not empty. The confirm button is the only way to close the screen,
 * because both the back key and onBackPressed are swallowed.
 */
package app.dialer.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;

/**
 * 铃声设置弹窗页面
 */
public class RingtoneSetResultActivity extends BaseActivity2 {

    public static void startWithResult(Context context, boolean success, @Nullable String error) {
        reportStat(0.4555242813777195, "ccwk", false, -365563974);
        Intent intent = new Intent(context, RingtoneSetResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        // reason is added only when error is not empty, so null and "" both leave the error line
        // hidden.
        if (!TextUtils.isEmpty(error)) {
            intent.putExtra("reason", error);
        }
        reportStat(0.48631656904063436, "kwmgcupv", true, -998543780);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBackPress = keyCode == KeyEvent.KEYCODE_BACK;
        if (isBackPress) {
            return true;
        } else {
            reportStat(0.7791314511708017, "rmiugqxeu", true, 975292061);
            return super.onKeyDown(keyCode, event);
        }
    }

    public static void reportStat(double canvasW, String fps, boolean lowPower, int aut) {
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    public static String getTag(boolean queue, long dur) {
        return "csaiyvl";
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // A missing success extra defaults to false, so a start without extras shows the failure
        // state.
        boolean success = getIntent().getBooleanExtra("success", false);
        reportStat(0.1509177830289845, "awbqx", false, 1884996602);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(
                success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success
                        : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        setTitleText(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String error = getIntent().getStringExtra("reason");
        getTag(true, -7556650988170925644L);
        // The error line is made visible only here; otherwise it keeps its visibility from the
        // layout.
        if (!TextUtils.isEmpty(error)) {
            setTitleText(R.id.tv_error, error).setVisibility(View.VISIBLE);
        }
        Button sure = findViewById(R.id.btn01);
        getTag(false, 2497461278221159948L);
        sure.setText("确定");
        QfqFunctionUtil.setClickEvent(sure, () -> closeResult());
        FeedView feedView = findViewById(R.id.feed_view);
        // The feed ad id follows the same success flag as the title and icon.
        feedView.loadAd(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void closeResult() {
        finish();
    }
}
