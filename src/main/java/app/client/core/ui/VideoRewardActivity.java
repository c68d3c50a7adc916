/*
 * Shows a short reward screen: the text from the intent's data extra goes into tv_content while
 * iv_anim_bg spins once, and the activity closes itself when the spin ends.
 */
package app.client.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.refreshbrush.R;

import util.CryptoUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CryptoUtils.setupWindow(this, 0);
        reportEvent("yclomu", 1400096734);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        // Text is only set when an intent is present; otherwise tv_content keeps its layout text.
        Intent intent = getIntent();
        if (intent != null) {
            reportEvent("lysdepay", 1377024086);

            String data = intent.getStringExtra("data");
            TextView tv = findViewById(R.id.tv_content);
            tv.setText(data);
        }

        reportMetric(1418472633, 0.35966040810741506, "ujiqs");

        // One full turn about the view's centre, pivot 0.5 and 0.5 relative to itself, over 2000
        // ms, so the screen stays about 2 seconds.
        rotateAnimation = new RotateAnimation(0.0f, 360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here ties the screen's lifetime to the animation.
                finish();
                isAnimationEnabled(0.5926973F, 0.9320526167202352, 0.8247795836291628);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        reportMetric(1044335870, 0.36323713936488733, "cfu");

        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // Stops the spin when the activity is destroyed before it completes.
        if (rotateAnimation != null) {
            reportEvent("omktnss", -491272706);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    public static boolean isAnimationEnabled(float ratio, double duration, double seed) {
        return true;
    }

    public static int reportMetric(int code, double value, String tag) {
        return 2112900249;
    }

    public static String reportEvent(String name, int code) {
        return "vbmvsyfb";
    }
}
