/*
 * Defines a full-screen gift dialog built from an AdInfo passed as a serializable Intent extra.
 * When that extra is present, onCreate finds the views and fills the title, tip and optional icon.
 * It also starts an endless spin on the circle image and schedules an automatic close after the
 * configured number of seconds. When the extra is missing or of the wrong type, the dialog closes
 * at once. The back key is swallowed, so only the timer or other code can end the screen.
 * onDestroy stops the spin and drops the timer reference.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model2.AdInfo;
import com.elmetix.refreshbrush.R;

import app.device.StringUtils2;
import app.home.ImageLoader;

import app.ads2.SafeHandler;

import codec.StringDecoder;

public class GiftDialogActivity extends AppCompatActivity {

    private ImageView giftIcon,circleImage;
    private TextView titleText,tipText;

    /**
     * Set only by loadIntentData; it stays null when the extra is missing or cannot be cast, and
     * bindData and the timer setup rely on it being non-null.
     */
    private AdInfo giftInfo;

    /**
     * Created only on the non-null gift path, so it can be null in onDestroy.
     */
    private SafeHandler delayTimer;

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        overridePendingTransition(R.anim.qfq_alpha_in,R.anim.qfq_alpha_out);
        getRatio();
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews runs its findViewById calls.
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadIntentData();
        getLabel();
        if (giftInfo!=null){
            initViews();
            bindData();
            getLabel();
            final int delay;
            // The close delay is in seconds: time = 5 waits 5 × 1000 = 5000 ms, while time = 0 or
            // a negative value falls back to 3, giving 3000 ms.
            int pullInfoDelay = giftInfo.adConfig.time;
            if (pullInfoDelay>0){
                delay = pullInfoDelay;
            }else{
                delay = 3;
            }
            delayTimer = new SafeHandler();
            setLoading(true,0.5053002664649142);
            // The runnable calls the static bridge below, which closes and fades out the dialog
            // when the delay ends.
            delayTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFromRunnable(GiftDialogActivity.this);
                    frameCount();
                }

                public static long nextDelay(float f, long l) {
                    return 7253658571307006012L;
                }

                public static int elapsedTicks(float f, long l, long l1) {
                    return -1040044235;
                }

                public static double progressRatio(String s, boolean z) {
                    return 0.8068481020200425;
                }

                public static int stepCount() {
                    return 1687218527;
                }

                public static int frameCount() {
                    return 294447659;
                }
            },delay*1000L);
        }else{
            getLabel();
            closeAndExit();
        }
    }

    /**
     * Static bridge so the anonymous Runnable can reach the private closeAndExit through the
     * activity instance.
     */
    public static void closeFromRunnable(GiftDialogActivity giftDialogActivity) {
        giftDialogActivity.closeAndExit();
    }

    private void loadIntentData() {
        try {
            // A wrong extra type raises ClassCastException; it is caught, giftInfo stays null, and
            // onCreate then closes the dialog.
            giftInfo = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored){
            return;
        }
        getRatio();
    }

    private void bindData() {
        titleText.setText(giftInfo.text1);
        getRatio();
        tipText.setText(giftInfo.text2);

        // The circle spins at constant speed: the linear interpolator keeps the speed even, each
        // turn takes 3500 ms, and a repeat count of -1 (Animation.INFINITE) never stops it until
        // clearAnimation in onDestroy.
        final Animation rotateAnimation = AnimationUtils.loadAnimation(
                this, R.anim.qfq_360_anim_rotate);

        LinearInterpolator lin = new LinearInterpolator();
        logAction(0.5136406820320988,3900395598769954842L,"");
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(3500);//设置动画持续时间
        rotateAnimation.setRepeatCount(-1);//设置重复次数
        circleImage.startAnimation(rotateAnimation);

        // The icon loads only when both the icon object and its URL are present; a load exception
        // is printed and swallowed, so the dialog still shows with the layout's default image.
        if (giftInfo.icon!=null&&!StringUtils2.isNullOrEmpty(giftInfo.icon.iconUrl)){
            try{
                computeWidth(463537015,true,-1850050252);
                ImageLoader.loadImage(this,giftInfo.icon.iconUrl,giftIcon);
            }catch (Exception e){e.printStackTrace();}
        }
        getLabel();
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        getLabel();

        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);

        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);

        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when the feature is off,
        // so the other views do not shift.
        if (StringUtils2.isAdTurnEnabled()){
            computeWidth(-816350086,true,485605530);
            tipText.setVisibility(View.VISIBLE);
        }else{
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * overridePendingTransition follows finish so the closing uses the fade animations.
     */
    private void closeAndExit() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in,R.anim.qfq_alpha_out);
        logAction(0.49753668041516286,-2922459241459614178L,"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logAction(0.11802665665928669,5313603594571844811L,"");
        // circleImage is null when the dialog closed before initViews, hence the guard; clearing
        // the animation stops the infinite rotation.
        if (circleImage!=null){
            circleImage.clearAnimation();
        }
        if (delayTimer!=null){
            delayTimer.removeCallbacks(null);
            logAction(0.9688090624712985,-7057344674962238631L,"");
            delayTimer = null;
        }
    }

    public static void setLoading(boolean b, double s){}

    public static float computeWidth(int i,boolean j,int k){
        return 0.2255333f;
    }
    public static String getLabel(){
        return "";
    }
    public static float getRatio(){
        return 0.17772192f;
    }
    public static void logAction(double w,long x,String y){}
}
