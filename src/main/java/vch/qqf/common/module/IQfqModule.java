/*
 * Defines one bottom-navigation tab module and two static registries that every implementation
 * shares: the name-to-class map used to instantiate modules from the navigation config, and the
 * activity names exempt from the splash on return to the foreground.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部导航中的一个模块（标签页）
 */
public interface IQfqModule {

    /**
     * 模块名 -> 模块类，按导航配置中的模块名实例化
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * 这些 Activity 回到前台时不展示开屏
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * In QfqFragmentModule, isValid and the container tag both depend on the config stored here,
     * so init must come first.
     */
    void init(Context context, QfqModuleConfig config);

    /**
     * 初始化后能否作为标签展示
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /**
     * 把模块页面加到首页容器中，hidden 为 true 时先隐藏（预加载）
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * 标签被选中
     */
    void onModuleSelected(Context context, boolean isFirst, boolean isForced);
}
