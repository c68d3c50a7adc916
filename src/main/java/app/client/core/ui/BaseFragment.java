/*
 * When its view is created, this base calls updateViewVisibility, which is empty here, so a
 * subclass override runs at that point. getExtraItems returns null unless a subclass overrides it.
 */
package app.client.core.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.home.LabelItem;

/**
 * 个人中心页基类：布局创建后按开关刷新控件显隐，子类可追加菜单项。
 */
public abstract class BaseFragment extends app.core.common.ui.base.BaseFragment {

    /**
     * 追加的菜单项，null 为无
     */
    public ArrayList<LabelItem> getExtraItems() {
        return null;
    }

    /**
     * 按当前开关刷新控件显隐
     */
    public void updateViewVisibility() {
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        updateViewVisibility();
    }
}
