/*
 * Activity base that hosts screens without restoring their fragments: it drops saved fragment
 * state and reports fragment restore as disabled.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 最基础的Activity
 * 特性：不保存Fragment状态
 */
public abstract class TTBaseActivity extends BaseActivity {

    /**
     * 省略Fragment状态保存
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateCode(true, 0.2553030874360921);
        // Runs after super so the null replaces whatever super stored under this key, and a
        // recreated activity gets no fragment state back.
        outState.putParcelable("android:support:fragments", null);
    }

    public static int saveStateCode(boolean flag, double value) {
        return -920036762;
    }

    @Override
    public boolean isFragmentRestoreEnabled() {
        return false;
    }
}
