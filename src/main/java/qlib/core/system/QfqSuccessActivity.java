/*
 * Result screen opened through launch, which packs the title, status text, feed ad code, reward
 * coin and two background colours into the intent. onCreate reads the colours to tint the status
 * bar before super.onCreate. setupViews then fills the texts, shows the coin and the finish button
 * and posts an award request when the reward is positive, and finally calls loadFeedAd to fill the
 * ad container. SuccessView is started in setupViews and stopped in onDestroy.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import ads.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSuccessActivity extends AppCompatActivity {
    private SuccessView successView;
    private String startColor;
    private String endColor;
    private String feedCode;

    private void onFinishClick(View v) {
        // Sends the statistics event before finishing; the back text only finishes.
        QfqStatistics.create("phoneclean").params("clean_event", "开心收下点击").send();
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadFeedAd() {
        QfqAdLoader bdAdLoader = AdManager.getInstance().getAdLoader();
        // Returns when AdManager has no ad loader or the intent carried no feed code;
        // TextUtils.isEmpty treats null as empty.
        if (bdAdLoader == null || TextUtils.isEmpty(feedCode)) {
            return;
        }
        ViewGroup bdContainer = findViewById(R.id.ad_container);
        bdAdLoader.loadFeed(this, bdContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                // On error the container is hidden; it gets its rounded white background only once
                // an ad is shown.
                bdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow() {
                bdContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }
        });

    }

    private void postPowerSavingAward() {
        QfqNetworkLoader networkLoader = AdManager.getInstance().getNetworkLoader();
        if (networkLoader != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("type", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Called only from setupViews when the reward is positive. The body is {"type":3}, and
            // with a null callback the response is not read here.
            networkLoader.postQfqDataWithPath("http://api.example/", "api/power-saving/award", params, null);
        }
    }

    public static void launch(Context context, String title, String statusText, String showAdKey, int awardCoin, String color1, String color2) {
        if (null == context) return;
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", color1);
        intent.putExtra("BACKGROUND_END_COLOR", color2);
        intent.putExtra("TITLE", title);
        intent.putExtra("STATUS_TEXT", statusText);
        intent.putExtra("FEED_CODE", showAdKey);
        intent.putExtra("REWARD_COIN", awardCoin);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * TOP_BOTTOM puts colors[0] at the top and the last colour at the bottom.
     */
    public static GradientDrawable createGradient(int[] colors) {
        GradientDrawable gradientDrawable_top_bottom = new GradientDrawable();
        gradientDrawable_top_bottom.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable_top_bottom.setColors(colors);
        return gradientDrawable_top_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // Drawing system bar backgrounds, with translucent status cleared, is what lets
            // setStatusBarColor take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            if (intent != null) {
                startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                try {
                    // A missing or malformed colour string makes parseColor throw. The exception
                    // is caught, and the status bar keeps its default colour.
                    window.setStatusBarColor(Color.parseColor(startColor));
                } catch (Exception e) {
                   // 什么也不用干
                }
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        setupViews();
    }

    @Override
    public void onDestroy() {
        if (successView != null) {
            successView.stop();
        }
        super.onDestroy();
    }

    public void setupViews() {
        successView = findViewById(R.id.success_view);
        successView.start();

        Intent intent = getIntent();
        if (null != intent) {
            feedCode = intent.getStringExtra("FEED_CODE");
            String title = intent.getStringExtra("TITLE");
            TextView tvBack = findViewById(R.id.tv_back);
            tvBack.setText(title);
            tvBack.setOnClickListener(this::onBackClick);
            String statusText = intent.getStringExtra("STATUS_TEXT");
            int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            // Only a positive REWARD_COIN, which defaults to 0 when absent, shows tv_coin and
            // btn_finish and posts the award. For example, 50 shows "50" and extends the status
            // text.
            if (rewardCoin > 0) {
                statusText += "，本次共获得金币";
                TextView tvCoin = findViewById(R.id.tv_coin);
                tvCoin.setVisibility(View.VISIBLE);
                tvCoin.setText(String.valueOf(rewardCoin));
                Button btnFinish = findViewById(R.id.btn_finish);
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setOnClickListener(this::onFinishClick);

                postPowerSavingAward();
            }
            ((TextView) findViewById(R.id.tv_status)).setText(statusText);
            try {
                // Both colours must parse; otherwise the exception is swallowed and the content
                // keeps its layout background.
                findViewById(R.id.content).setBackground(createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            } catch (Exception e) {
            }
        }

        // Runs even with a null intent; feedCode then stays null and loadFeedAd returns early.
        loadFeedAd();
    }
}
