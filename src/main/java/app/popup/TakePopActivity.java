/*
 * Defines the red-pack popup screen as a subclass of BasePackPopActivity. It supplies the layout,
 * finds the text, button, ad-container and close views, and registers itself for their clicks. In
 * bindData it asks the base class to load the ad, then fills two tip lines and styles the open
 * button from packInfo.topButtonInfo. The fields rewardTv, adContainer, closeIcon and packInfo
 * come from the base class, and this class writes or reads them here.
 */
package app.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

import codec.StringDecoder;

public class TakePopActivity extends BasePackPopActivity {

    private TextView tip2Text;
    private TextView tip3Text;
    private FrameLayout rewardOpenLayout;
    private TextView openButtonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        // rewardTv, adContainer and closeIcon are inherited fields, so the base class can use the
        // views assigned to them here.
        rewardTv = findViewById(R.id.packRewardTv);
        isReady(-1149395810,0.8983345f,false);
        tip2Text = findViewById(R.id.packTip2Btn);
        tip3Text = findViewById(R.id.packTip3Tv);
        rewardOpenLayout = findViewById(R.id.packRewardOpenFl);
        openButtonText = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeIcon = findViewById(R.id.packRewardCloseIv);
        trackEvent("", "",-4782569365015346790L,0.8507490533959179);
        // Registering the activity itself means taps on the open button and the close icon both
        // reach its onClick handler.
        rewardOpenLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.loadAdAndScale(1.8f, 245);
        resetState();
        // When packInfo is null the tips, button text and button style all keep their layout
        // defaults.
        if (packInfo != null) {
            tip2Text.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);
            trackEvent("", "",5686284609770239866L,0.4750341219962969);
            // The able flag picks the button look: 0 gives the unclickable background with white
            // text, 1 gives the clickable background with a decoded colour, and any other value
            // leaves the layout's own background and colour.
            if (packInfo.topButtonInfo.able == 0) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                resetState();
                if (packInfo.topButtonInfo.able == 1) {
                    rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decoded text is not
                    // a valid colour string, so this line needs a valid colour string.
                    openButtonText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            trackEvent("", "",3454307746317624455L,0.42032645466449503);
            // The button text is set whatever the able value, including states that keep the
            // default style.
            openButtonText.setText(packInfo.topButtonInfo.text);
            // Only isVideo == 1 adds the video marker next to the button text; 0 or any other
            // value leaves the text plain.
            if (packInfo.topButtonInfo.isVideo == 1) {
                addVideoIcon(openButtonText);
            }
        }
        isReady(-955638391,0.7049445f,false);
    }

    public static  void resetState(){

    }

    public static int trackEvent(String s, String s1,long x,double y){
        return 731862494;
    }public static boolean isReady(int i,float f,boolean w){

        return true;
    }
}
