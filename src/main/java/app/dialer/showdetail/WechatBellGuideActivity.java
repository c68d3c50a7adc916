/*
 * Shows a guide screen with a back button, a native feed ad, and two radio tabs that switch
 * between two BellPreviewFragment instances, type 1 and type 2, in one container. onActivityReady
 * looks up the views, attaches listeners, then shows the ad and the first tab. showTab hides the
 * other tab's fragment by tag, creates its own fragment the first time it is needed, and adds it
 * under its tag. On later switches it only shows the fragment again, so each tab keeps its
 * fragment instead of having it replaced.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.core.common.ui.base.BaseActivity2;

import app.sdk.core.widget.NativeFeedAdView;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 关于微信音Activity
 */
public class WechatBellGuideActivity extends BaseActivity2 {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private NativeFeedAdView nativeFeed;

    /**
     * Both tab fragments are created the first time their tab is chosen and reused after that.
     */
    private BellPreviewFragment bellFragment;
    private BellPreviewFragment exclusiveBellFragment;

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean needsPadding() {
        return false;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        initViews();
        setListeners();
        showDefaultContent();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);

        nativeFeed = findViewById(R.id.native_feed);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two tab buttons are ignored.
                if (checkedId == R.id.rb_wechat_bell) {
                    showTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    showTab(2);
                }
            }
        });

    }

    private void showDefaultContent() {
        nativeFeed.showAd();
        // Shows tab 1 directly rather than going through the radio group listener.
        showTab(1);
    }

    private void showTab(int tab) {
        if (tab == 1) { // 微信铃声
            // Hide and show find fragments by tag, so these strings must match the tags used when
            // adding.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                bellFragment = BellPreviewFragment.newInstance(1);
            }
            // Adding happens only on the first selection; later selections show the existing
            // fragment so it is never added twice.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (tab == 2) { // 微信独家铃声
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = BellPreviewFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                // Uses the same container as tab 1, so the two fragments share it and only
                // visibility changes between them.
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void closePage() {
        finish();
    }
}
