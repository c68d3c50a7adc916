/*
 * Base class for tab modules whose page is a single Fragment created on demand. init stores the
 * config, and getFragment builds the page once through createFragment and caches it.
 * attachFragment adds the page to the host activity's container on the first call, and later calls
 * only toggle its visibility. isValid needs both a config and a page, so calling it also creates
 * the page.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elmetix.refreshbrush.R;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 以一个 Fragment 作为页面的模块；页面只创建一次，放在首页的 fragment_container 中。
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    /**
     * Cached page; if createFragment returns null this stays null, and each later getFragment call
     * tries createFragment again.
     */
    private Fragment fragment;
    /**
     * Set once the add is queued so later calls only show or hide; nothing in this class ever
     * clears it.
     */
    private boolean attached;

    /**
     * 创建模块页面，返回 null 表示该模块无页面可展示
     */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public boolean isValid() {
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment page = getFragment();
        // Fragment transactions need a FragmentActivity; any other context, or a module with no
        // page, makes this a no-op.
        if (!(context instanceof FragmentActivity) || page == null) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (!attached) {
            attached = true;
            // The module name becomes the fragment tag so the page can be found by tag; with no
            // config the tag is null.
            transaction.add(R.id.fragment_container, page, config != null ? config.getName() : null);
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // commitAllowingStateLoss does not throw after the activity has saved its state, but the
        // change can then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 选中时显示本模块页面；action 为 1 的模块打开独立页面，由子类处理
     */
    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isForced) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        attachFragment(context, false);
    }
}
