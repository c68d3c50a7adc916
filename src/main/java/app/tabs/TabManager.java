/*
 * Singleton that builds the bottom-navigation module list and keeps a tab-config map mirrored in
 * preferences. setupModules loads the module registry and takes the list given through
 * setNavigationList, or else picks one from the app config. It turns each entry into a
 * QfqModuleConfig, creates and initialises a module for it and keeps the valid ones, then records
 * the default tab's position and attaches fragments for preloading modules. updateTabConfigs
 * merges tab configs with their stored copies on a pool thread, and findTabConfig reads the same
 * map under the instance lock.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.model.AppConfig;

import app.device.EcpmHelpers.ThreadPool;

import analytics.sensors.AdFacade;
import analytics.sensors.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video_answer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * <p>
 * 标签管理类
 */
public class TabManager {

    private static final TabManager INSTANCE = new TabManager();

    public static TabManager getInstance() {
        return INSTANCE;
    }

    private static final String LOG_TAG = "\u027f";

    /**
     * The preference keys and the map keys share this prefix, so loadTabConfigs and findTabConfig
     * build matching keys from key, tabId, URL path or rank.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();

    private AppConfig.BottomNavigationList navigationList;

    /**
     * This is a position within modules, not within the navigation array, because skipped entries
     * shift later ones. It keeps its old value when the default entry was dropped.
     */
    private int currentIndex = 0;

    private List<IQfqModule> modules = new ArrayList<>();

    public interface ModuleFinder {
        IQfqModule findModule(String className);
    }

    private ModuleFinder moduleFinder;

    /**
     * Set to true when any kept module's config is protruding; nothing resets it, so it stays true
     * across later setupModules calls.
     */
    private boolean hasProtrudingTab = false;

    private AppConfig navigationConfig;

    private Method cachedMethod;

    private TabManager() {

    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public synchronized TabConfig findTabConfig(String indexUrl, String rank) {
        if (tabConfigs.isEmpty()) return null;
        TabConfig tabConfig = null;
        // 有 indexUrl 时按其路径部分查找，否则按 rank 查找
        if (!TextUtils.isEmpty(indexUrl)) {
            indexUrl = indexUrl.substring(indexUrl.indexOf("/", 8) + 1);
            tabConfig = tabConfigs.get(tabKeyPrefix + indexUrl);
        } else if (!TextUtils.isEmpty(rank)) {
            tabConfig = tabConfigs.get(tabKeyPrefix + rank);
        }

        return tabConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
    }

    /**
     * Each call builds a new modules list. The registry is loaded first because createModule looks
     * module classes up in it.
     */
    public void setupModules(Context context) {

        new IQfqModuleLoader$$app_video_answer().loadInto(IQfqModule.moduleMap);

        //初始化导航
        modules = new ArrayList<>();

        if (navigationList == null) {

            AppConfig appConfig = getConfig();
            navigationList = selectNavigationList(appConfig);
        }
        if (navigationList != null) {

            String configStr = "当前使用的配置:" + QfqStringUtil.toJson(navigationList);

            List<Map<String, Object>> navigationArray = navigationList.getList();

            if (navigationArray != null && !navigationArray.isEmpty()) {

                //当前指定的位置
                int currentHashCode = 0;

                int defaultIndex = resolveDefaultIndex(navigationList);

                for (int i = 0; i < navigationArray.size(); i++) {
                    // A JSON round trip turns the raw map into a QfqModuleConfig; a null result
                    // skips the entry.
                    String jsonString = QfqStringUtil.toJson(navigationArray.get(i));
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(jsonString, QfqModuleConfig.class);

                    if (defaultIndex == i) {
                        currentHashCode = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        continue;
                    }

                    IQfqModule module = createModule(moduleConfig);

                    if (module != null) {
                        module.init(context, moduleConfig);

                        if (module.isValid()) {
                            if (moduleConfig.isProtruding()) {
                                hasProtrudingTab = true;
                            }
                            modules.add(module);
                        }
                    }
                }

                // Example: with three entries where entry 1 is invalid and entry 2 is the default,
                // the default lands at modules index 1.
                for (int i = 0; i < modules.size(); i++) {
                    if (currentHashCode != 0 && System.identityHashCode(modules.get(i).getConfig()) == currentHashCode) {
                        currentIndex = i;
                    }
                }

                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    int hashCode = System.identityHashCode(module.getConfig());

                    if (currentHashCode != 0 && hashCode == currentHashCode) {
                        currentIndex = i;
                    }

                    // Only preloading modules get a fragment attached here. The flag passed is
                    // false for the default tab and true for the others.
                    if (module.getConfig().isSupportPreloading()) {
                                                // currentIndex is resolved in the pass above, so
                                                // every entry compares against the final value.
                                                module.attachFragment(context, currentIndex != i);

                    }
                }
            }
        } else {
            Log.e(LOG_TAG, "无法匹配合适的模块");
        }
    }

    /**
     * Examples: defaultIndex 2 with V2 0 gives 2; defaultIndex 2 with V2 3 gives 3; defaultIndex 0
     * with V2 -1 gives -1, which is reset to 0. Any index at or past the list size also becomes 0.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navigation) {
        List<Map<String, Object>> items = navigation.getList();
        int index = navigation.getDefaultIndex();
        int indexV2 = navigation.getDefaultIndexV2();
        // 仅当旧索引有效且新索引未配置时使用旧索引
        if (index <= 0 || indexV2 > 0) {
            index = indexV2;
        }
        if (index < 0 || (items != null && index >= items.size())) {
            index = 0;
        }
        return index;
    }

    private synchronized void loadTabConfigs(List<TabConfig> tabs, Context context) {
        if (tabs != null && !tabs.isEmpty()) {

            for (TabConfig tabConfig : tabs) {

                // The key comes from key, else from tabId. A tab with neither gets an empty key,
                // so such tabs replace each other in the map.
                String name = "";
                if (!TextUtils.isEmpty(tabConfig.key)) {
                    name = tabKeyPrefix + tabConfig.key;
                } else if (!TextUtils.isEmpty(tabConfig.tabId)) {
                    name = tabKeyPrefix + tabConfig.tabId;
                }

                String localTabStr = QfqPreferencesUtil.getString(context, name, "");

                if (!TextUtils.isEmpty(localTabStr)) {

                    TabConfig localTab = QfqStringUtil.fromJson(localTabStr, TabConfig.class);

                    // If the stored JSON does not parse, the incoming tab is kept as it is and the
                    // stored text is not rewritten.
                    if (localTab != null) {
                        // A changed, non-empty name overwrites the stored copy. Otherwise the
                        // incoming tab takes the stored title, so a saved title outlasts later
                        // calls that carry a different one.
                        if (!TextUtils.isEmpty(tabConfig.getName()) && !tabConfig.getName().equals(localTab.getName())) {
                            // 名称变化时重新保存
                            QfqPreferencesUtil.putString(context, name, QfqStringUtil.toJson(tabConfig));
                        } else {
                            tabConfig.title = localTab.title;
                        }
                    }
                }

                tabConfigs.put(name, tabConfig);
                if (TextUtils.isEmpty(localTabStr)) {
                    // 首次存储
                    QfqPreferencesUtil.putString(context, name, QfqStringUtil.toJson(tabConfig));
                }
            }
        }
    }

    /**
     * Returns null for a null config, an empty name, or a name that no source resolves.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }

        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        IQfqModule module = null;

        if (moduleFinder != null) {
            module = moduleFinder.findModule(name);
        }

        HashMap moduleMap = IQfqModule.moduleMap;

        // 注册表中的模块类优先于 moduleFinder 的结果
        if (!moduleMap.isEmpty()) {
            Class moduleClass = (Class) moduleMap.get(name);
            if (moduleClass != null) {
                try {
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                    // 实例化失败时保留已有结果
                }
            }
        }

        if (module == null) {
            switch (name) {

                case "QFQ_MINE":
                    module = new MineModule();
                    break;
                case "QFQ_WEB":
                    module = new WebModule();
                    break;

            }
        }

        return module;
    }

    /**
     * The result is cached after the first non-null value; a null from the ad service is requested
     * again on the next call.
     */
    public AppConfig getConfig() {
        if (navigationConfig == null) {
            navigationConfig = ServiceLocator.getAdService().getAppConfig();
        }
        return navigationConfig;
    }

    public boolean hasProtrudingTab() {
        return hasProtrudingTab;
    }

    public void setNavigationList(AppConfig.BottomNavigationList navigationListConfig) {
        this.navigationList = navigationListConfig;
    }

    /**
     * With the ad service enabled, the main list is returned. Otherwise the first channel list
     * whose channels contain AdFacade.getVersion() is used, and the verify list is the last
     * resort.
     */
    public AppConfig.BottomNavigationList selectNavigationList(AppConfig appConfig) {
        if (appConfig == null) {
            return null;
        }

        QfqStringUtil.toJson(appConfig);

        if (ServiceLocator.getAdService().isEnabled()) {
            return appConfig.getBottomNavigationList();
        }

        String version = AdFacade.getVersion();
        List<AppConfig.BottomNavigationList> channelNavigationList = appConfig.getChannelNavigationList();
        if (null != channelNavigationList) {
            for (AppConfig.BottomNavigationList configItem : channelNavigationList) {
                List<String> channels = configItem.getChannel();
                if (null != channels) {
                    if (channels.contains(version)) {
                        return configItem;
                    }
                }
            }
        }

        return appConfig.getVerifyBottomNavigationList();
    }

    /**
     * The tabs list is read later on the pool thread, so changes made to it after this call can
     * show up in the load.
     */
    public void updateTabConfigs(final Context context, final List<TabConfig> tabs) {
        // Runs asynchronously; findTabConfig may see the earlier contents of the map meanwhile.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                loadTabConfigs(tabs, context);
            }
        });
    }

}
