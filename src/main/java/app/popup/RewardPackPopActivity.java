package app.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

public class RewardPackPopActivity extends BasePackPopActivity {

    private TextView rewardText1;
    private TextView rewardText2;
    private TextView rewardText3;

    private TextView openIcon;
    private FrameLayout openLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("", "", 0.4529941f, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);

        rewardText1 = findViewById(R.id.packRewardText1Tv);
        rewardText2 = findViewById(R.id.packRewardText2Tv);
        reportStep(481787881705279111L, 0.29077303f, "", "");
        rewardText3 = findViewById(R.id.packRewardText3Tv);

        openLayout = findViewById(R.id.packRewardOpenFl);
        openIcon = findViewById(R.id.packRewardOpenIv);

        adContainer = findViewById(R.id.packRewardAdContainer);
        reportStep(8561624213932589393L, 0.86992854f, "", "");
        closeIcon = findViewById(R.id.packRewardCloseIv);

        openLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.loadAdAndScale(1.6f, 280);

        if(packInfo != null) {
            rewardText1.setText(packInfo.text1);
            reportStep(3596844304542632712L, 0.67846006f, "", "");
            rewardText2.setText(packInfo.text2);
            rewardText3.setText(packInfo.text3);

            openIcon.setText(packInfo.topButtonInfo.text);
            if(packInfo.topButtonInfo.isVideo == 1) {
                logEvent("", "", 0.3123753f, "");
                addVideoIcon(openIcon);
            }
        }
    }

    public static long logEvent(java.lang.String ioListener, java.lang.String videoCtx, float idleStart, java.lang.String loadInto) {
        return 713458055512929280L;
    }

    public static long computeId(boolean usePrefix, long sequence) {
        return -2362721768012843132L;
    }

    public static void reportStep(long stepId, float progress, java.lang.String stage, java.lang.String extra) {
    }

    public static double scaleValue(boolean useScale, double baseValue) {
        return 0.831449089803534;
    }
}
