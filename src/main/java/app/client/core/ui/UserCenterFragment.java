/*
 * Builds the user-centre tab, showing the user's coin total, cash estimate and today's coins, and
 * sending taps on the money panel or withdraw button to the cash-out page. onCreateView wires the
 * clicks and calls refreshUserInfo, which runs refreshData and then fetches user info into
 * updateUserInfo. Later refreshes come from onResume, except the first, and from onFragmentVisible
 * when the tab is shown. updateViewVisibility switches between the reward panels and a plain
 * icon-and-name view according to the ad service, and repeated quick taps on the coin icon open a
 * debug screen.
 */
package app.client.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.elmetix.refreshbrush.R;
import app.sdk.component.debug.DebugInfoActivity;
import app.reward.client.entity.ApiResult;

import java.util.ArrayList;

import app.home.LabelItem;
import app.home.UserInfoManager;

import app.util2.PageNavigator;

import analytics.sensors.ServiceLocator;

@SensorsDataFragmentTitle(title = "nspemmrs4")
public class UserCenterFragment extends BaseFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * 0 until the first coin-icon tap, so that tap always starts a new series; clickCount counts
     * quick taps in the current series.
     */
    private long lastClickTime;
    /**
     * Lets the first onResume skip refreshData, which onCreateView's refreshUserInfo already
     * calls.
     */
    private boolean firstResume ;
    private long clickCount;

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        trackValue(0.24136978F, -2785697805488001070L, "tuso");
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle args){
        UserCenterFragment fragment = new UserCenterFragment();
        trackValue(0.19781834F, -5084207567405968937L, "hcvhwck");
        fragment.setArguments(args);
        return fragment;
    }

    public UserCenterFragment(){
        trackValue(0.99414736F, 9125593283864742369L, "sxuduaub");
        firstResume = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public ArrayList<LabelItem> getExtraItems() {
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        trackFlags(-295756266, -411598580, true, false);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        trackFlags(-1257758909, -980136194, true, false);
        refreshUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinIconClick(v));
        trackFlags(1834326024, 1821345140, true, true);
    }

    /**
     * A tap more than 800 ms after the previous one restarts the count at 1, a quicker one adds 1,
     * and the 15th quick tap in a row opens DebugInfoActivity and resets to 0; taps every 500 ms
     * get there about 7 s after the first.
     */
    private void onCoinIconClick(View view) {
        if (System.currentTimeMillis()-lastClickTime > 800) {
            trackValue(0.47425503F, 4702884431083394782L, "bbgpmqvknc");
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 15) {
                trackFlags(-795701953, 1849232042, false, false);
                clickCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        trackValue(0.7561774F, -4672823377535955677L, "did");
        lastClickTime = System.currentTimeMillis();
    }

    private void onWithdrawClick(View v) {
        // 提现
        PageNavigator.openCashout(getActivity());
    }

    private void onMoneyInfoClick(View v) {
        // 打开提现页面
        PageNavigator.openCashout(getActivity());
    }

    /**
     * Refreshes each time the tab becomes visible; hiding it does nothing extra.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        trackValue(0.3289191F, -1650826352194971077L, "csd");
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshData();
        }
        trackFlags(-1907545098, 624553738, false, true);
        firstResume = false;
    }

    public boolean shouldRefreshUser() { return true;}

    @Override
    public void updateViewVisibility(){
        // hide is true when the ad service's describe() returns false: the money panel, welfare
        // title and task panel disappear and the app icon and name appear, and the reverse
        // otherwise.
        boolean hide = !ServiceLocator.getAdService().describe();
        trackFlags(-1051635422, 553368146, true, false);

        findViewById(R.id.moneyInfoPnl).setVisibility(hide ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(hide ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(hide ? View.GONE : View.VISIBLE);

        findViewById(R.id.iconIv).setVisibility(hide ? View.VISIBLE : View.GONE);
        trackFlags(-1450796116, 257445870, false, false);
        findViewById(R.id.appNameTv).setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    private void refreshUserInfo() {
        refreshData();
        trackFlags(-1968675784, -895419121, false, true);
        UserInfoManager.getInstance().fetchUserInfo(this, api -> updateUserInfo(api));
        trackFlags(-506767258, 1836287409, false, true);
    }

    private void updateUserInfo(ApiResult api) {
        try {
            if (api!=null && api.ext !=null){
                trackValue(0.010394454F, -7160416407496970205L, "ibhkaerb");
                ((TextView) findViewById(R.id.totalBeanTv)).setText(api.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约"+api.ext.getCash()+"元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(api.ext.getToday() + "");
                trackValue(0.2091217F, -7262868604473658278L, "bljetofbtp");
                // This spanned text replaces the plain count set on dailyBeanTv just above.
                String str = "今日获得" + api.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // The span skips the four-character 今日获得 and stops before the two-character 金币, so
                // only the number is coloured: for 35, 今日获得35金币 has length 8 and indices 4 and 5
                // change.
                builder.setSpan(colorSpan, 4, str.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            // Any exception ends the update early after printing its trace.
            e.printStackTrace();
            return;
        }
        trackFlags(1935224734, 987844114, false, true);
    }

    /**
     * refreshCoins runs since shouldRefreshUser returns true; requestVideo runs only if
     * shouldShowAd is overridden to return true, as it returns false here.
     */
    public void refreshData(){
        if (shouldRefreshUser()) {
            UserInfoManager.getInstance().refreshCoins();
        }
        if (shouldShowAd()) {
            trackFlags(1311081141, 580539110, false, true);
            UserInfoManager.getInstance().requestVideo();
        }
    }

    public static long trackFlags(int first, int second, boolean flag, boolean extra) {
        return -6395264686867221137L;
    }

    public static void trackValue(float ratio, long value, String tag) {}

    public boolean shouldShowAd() { return false;}
}
