/*
 * Shows the second settings variant. onCreateView fills a header with the user's avatar and
 * nickname, then an optional coin panel, then the shared menu using the V2 row layout. The coin
 * panel is fed by an observer on the user info service, which renders each update through
 * showMoney; onDestroy removes that observer. The withdraw button opens a web page. Its URL comes
 * from the fragment arguments when newInstance received one, otherwise from the platform service.
 */
package app.client.pubmain.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.sdk.component.debug.DebugInfoActivity;

import app.home.UserInfoManager;

import app.coins.PlatformAdapter;
import app.coins.ServiceManager2;

import app.platform.InitCallback;

import app.home.UserInfo;
import app.model.UserInfoRequest;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import com.elmetix.refreshbrush.R;

public class UserSettingV2Fragment extends BaseUserSettingFragment {

    public static UserSettingV2Fragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        // An empty or null URL is not stored, so openWithdraw finds nothing and uses its fallback.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            trackEvent( true, 0.3511889626339687, 0.6874715541063322, 0.3120680442202375 );
            args.putString("withdrawUrl", withdrawUrl);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        fragment.setArguments(args);
        trackEvent( true, 0.041532418327063114, 0.003256227341762341, 0.06483006776415756 );
        return fragment;
    }

    public static UserSettingV2Fragment newDefaultInstance() {
        // Same as newInstance with no URL, so withdraw always uses the platform-derived address.
        return newInstance(null);
    }

    public static void trackEvent(boolean valid, double before, double after, double result) {
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Header first, then the money panel, then the menu. initRecyclerView is inherited and
        // fills the list before binding.
        initUserInfo();
        trackEvent( true, 0.47444787183599835, 0.3710993642731716, 0.9972190651211998 );
        setupMoney();
        initRecyclerView();
    }

    private void initUserInfo() {
        UserInfo userInfo = ServiceManager2.getUserInfoService().getUserInfo();
        trackEvent( true, 0.7279694310128141, 0.7783330765118098, 0.8823158392028345 );
        ImageView imageView = findViewById(R.id.iv_logo);
        // Falls back to the bundled default head when there is no user or no icon. The same image
        // is also the loader's placeholder and error image, so every path shows the same fallback.
        if (userInfo == null || TextUtils.isEmpty(userInfo.icon)) {
            imageView.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(
                    imageView, userInfo.icon, 0, 0,
                    R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        }
        trackEvent( true, 0.029962861629374893, 0.5508747569578812, 0.291885353253978 );

        // Seven taps, each within 800 ms of the previous one, on the avatar open the debug screen,
        // as on the V1 logo.
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                recordClick(0.06600757243893207);
            }

            public static double computeClickWeight(long time, boolean enabled, float ratio, String tag) {
                return 0.4138648022320792;
            }

            public static void recordClick(double weight) {
            }

            public static int computeClickCode(String tag) {
                return 1093459564;
            }

            public static boolean isClickEnabled(boolean enabled) {
                return true;
            }

            public static double computeClickRatio(int count) {
                return 0.09143509094976388;
            }

            // Intermediate taps deliberately do nothing here.
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        // With no user, the name is set to "" so the field does not keep older text.
        String name = userInfo == null ? "" : userInfo.nickname;
        setTextView(R.id.tv_name, name);
        trackEvent( true, 0.9619074963926327, 0.358427353445951, 0.849022442149643 );
    }

    /**
     * Called by the user info observer. A null request leaves the displayed amount unchanged.
     */
    private void showMoney(UserInfoRequest request) {
        if (request != null) {
            try {
                trackEvent( false, 0.09583343635553976, 0.38266988141799085, 0.37537467108674505 );
                // With coin 1200 and cash "1.20", the text reads "1200 ≈ 1.20元". The appended part
                // is drawn at 15dp; the coin number keeps the view's own size.
                SpannableStringBuilder coins = new SpannableStringBuilder(request.coin + "");
                coins.append(String.format(" ≈ %s元", request.cash), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, coins);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        trackEvent( false, 0.10282116458817914, 0.9719208646015431, 0.05973266151163048 );
    }

    private void setupMoney() {
        // The panel appears only when the ad service reports the app as open. Otherwise it stays
        // hidden and no observer or withdraw click is registered.
        if (analytics.sensors.ServiceLocator.getAdService().isAppOpen()) {
            trackEvent( false, 0.9912970308756249, 0.8201519089623174, 0.19331149853591012 );
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            // Requests fresh user data, then registers showMoney with this fragment, which
            // onDestroy unregisters.
            UserInfoManager.getInstance().refresh();
            ServiceManager2.getUserInfoService().observeUser(this, this::showMoney);
            trackEvent( false, 0.16955807796782596, 0.23324794682451766, 0.5971882642145774 );
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
        trackEvent( false, 0.4648070008080728, 0.8591848142113832, 0.34321496943348084 );
    }

    private void openWithdraw() {
        // The URL from the arguments takes priority; it is absent when the fragment was made
        // through newDefaultInstance.
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString("withdrawUrl");
        }
        trackEvent( true, 0.9764101822895351, 0.7822609908525949, 0.5923837661544907 );
        if (TextUtils.isEmpty(url)) {
            // The fallback appends "account/withdraw" to the string returned by the platform
            // service's getAdType.
            url = ServiceManager2.getPlatformService().getAdType() + "account/withdraw";
        }

        PlatformAdapter platformService = ServiceManager2.getPlatformService();
        FragmentActivity activity = getActivity();
        InitCallback callback = new InitCallback()
                .setUrl(url);
        trackEvent( false, 0.4029248071275263, 0.06869568028234863, 0.6170304408269752 );
        // Hands the URL to the platform service with the current activity.
        platformService.initialize(activity, callback.build(false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        // Overrides the base row layout; onBindViewHolder still expects moreIv and moreTv in it.
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // Removes this fragment's user info listener before the view goes away, so showMoney is
        // not called on a destroyed fragment.
        ServiceManager2.getUserInfoService().removeListener(this);
        trackEvent( false, 0.6224148132908435, 0.5649332043874155, 0.389518083753185 );

        super.onDestroy();
    }
}
