/*
 * Plain Activity base whose loadIntentData finishes the page and then applies a fade-out exit
 * transition through onPageExit.
 */
package app.sdk.core.ad.popup.base;

import android.app.Activity;

/**
 * 广告弹窗、H5 页面等独立页面的基类，子类在 onCreate 中自行 setContentView
 */
public class BaseActivity2 extends Activity {

    /**
     * 页面关闭后的退场动画
     */
    public void onPageExit() {
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * 关闭页面并播放退场动画
     */
    public void loadIntentData() {
        finish();
        onPageExit();
    }
}
