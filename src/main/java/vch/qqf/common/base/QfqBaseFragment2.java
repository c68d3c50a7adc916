/*
 * Fragment base that keeps the root layout in the public contentView field and turns off the top
 * inset.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.common.ui.base.BaseFragment;

/**
 * 内容页 Fragment 基类：布局、可见性与查找沿用 BaseFragment，另以 contentView 暴露根布局。
 */
public abstract class QfqBaseFragment2 extends BaseFragment {

    public View contentView;

    /**
     * 子类自行处理状态栏留白，不再叠加顶部安全区
     */
    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // contentView is the same object as rootView at the time this runs.
        contentView = rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared after the base teardown, so code running after onDestroy must
        // expect null.
        contentView = null;
    }
}
