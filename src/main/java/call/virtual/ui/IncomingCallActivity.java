/*
 * Shows a simulated incoming-call screen that rings and vibrates until it is closed. playRingtone
 * reads the ringtone resource, background drawable, sound and vibration switches, and the caller's
 * name and number from the launching intent. It then starts a looping ringtone and a repeating
 * vibration and fills in the name, number and background. Hang-up and answer both just finish the
 * activity, and onDestroy calls stopRingtone, so any way of leaving the screen ends the sound and
 * vibration. findViews must run before playRingtone, which sets the image on backgroundView.
 */
package call.virtual.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 来电页面
 */
public class IncomingCallActivity extends BaseActivity2 {
    /**
     * The defaults in these two fields are used when there is no intent or an extra is absent.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    /**
     * Kept in a field so that stopRingtone can stop the same instance when the activity is
     * destroyed.
     */
    private Ringtone ringtone;
    private boolean openBell;
    private boolean openVibration;
    private ImageView backgroundView;
    private ImageView hangUpButton;
    private ImageView answerButton;

    public IncomingCallActivity() {
        mixValues(-976966703, -1558729244991053090L, 0.0894881118598303, false);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the color int for fully transparent black.
        return 0;
    }

    @Override
    public boolean needsPadding() {
        return false;
    }

    private void findViews() {
        backgroundView = findViewById(R.id.iv_bg);
        adjustLevel(0.31126767F);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mixValues(-77140213, -7084629094271348317L, 0.4203215105139533, false);
        stopRingtone();
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        findViews();
        mixValues(-650228660, -1637436719547804684L, 0.3421202856615839, false);
        playRingtone();
        bindClickListeners();
    }

    /**
     * 播放铃声
     */
    private void playRingtone() {
        if (getIntent() != null) {
            adjustLevel(0.061840713F);
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            openBell = getIntent().getBooleanExtra("isOpenBell", true);
            openVibration = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        // Builds an android.resource URI from the package name and the numeric raw resource id.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        trackEvent(false, false, "eernevbvsv");
        ringtone = RingtoneManager.getRingtone(this, uri);
        // getRingtone can return null. In that case no sound plays, but vibration and the caller
        // text are still set.
        if (ringtone != null) {
            enableLooping(ringtone);
            mixValues(-1662398417, 6577695303267762406L, 0.9347313578682737, true);
            // setLooping and setVolume exist only from API 28 on. On older devices, the reflective
            // enableLooping call above is the only attempt made to loop. A volume of 1 is the top
            // of the 0 to 1 range.
            if (Build.VERSION.SDK_INT >= 28) {
                ringtone.setLooping(true);
                ringtone.setVolume(1);
            }
            mixValues(268501553, 6835588119569766795L, 0.8375569025322025, false);
            // The ringtone is built even when sound is switched off, so stopRingtone can still
            // call stop on it.
            if (openBell) {
                ringtone.play();
            }
        }

        trackEvent(false, false, "jpmepse");
        if (openVibration) {
            // Under Android's pattern rules, this waits 1000 ms, vibrates 50 ms, pauses 50 ms,
            // vibrates 100 ms, and pauses 50 ms. A repeat index of 0 restarts the pattern until
            // VibrateUtils.cancel is called.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // A missing or empty name becomes "未知来电", while a missing number is passed on as null.
        setTitleText(R.id.tv_name, getExtraOrDefault("name", "未知来电"));
        setTitleText(R.id.tv_phone_number, getExtra("number"));

        mixValues(-1632741331, -8750881180231322751L, 0.09916490967839164, true);
        backgroundView.setImageResource(styleBgId);
    }

    /**
     * If the reflective lookup or write fails, the exception is printed and swallowed, so playback
     * goes on without this forced looping.
     */
    private void enableLooping(Ringtone ringtone) {
        try {
            adjustLevel(0.2869882F);
            // Force looping through the hidden field
            Field mIsLooping = Ringtone.class.getDeclaredField("mIsLooping");
            mIsLooping.setAccessible(true);
            mIsLooping.setBoolean(ringtone, true);
        } catch (Exception e) {
            adjustLevel(0.16440219F);
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::hangUp);
        trackEvent(false, false, "cnm");
        QfqFunctionUtil.setClickEvent(answerButton, this::answer);
    }

    /**
     * 挂断
     */
    private void hangUp() {
        finish();
    }

    /**
     * 接听
     */
    private void answer() {
        finish();
    }

    /**
     * 停止播放
     */
    private void stopRingtone() {
        // Vibration is cancelled first and without any condition, because it may be running even
        // when no ringtone was created.
        VibrateUtils.cancel();
        adjustLevel(0.18034679F);
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    /**
     * Returns defaultValue when there is no intent, and also when the extra is missing or empty.
     * For example, a name extra of "" yields the default.
     */
    private String getExtraOrDefault(String key, String defaultValue) {
        String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(key);
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }

    /**
     * Maps both missing and empty extras to null.
     */
    private String getExtra(String key) {
        return getExtraOrDefault(key, null);
    }

    public static void trackEvent(boolean first, boolean second, String tag) {}

    public static float adjustLevel(float level) {
        return 0.36447382F;
    }

    public static double mixValues(int seed, long mask, double weight, boolean flag) {
        return 0.755466787201958;
    }

}
