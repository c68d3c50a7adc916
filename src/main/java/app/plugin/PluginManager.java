/*
 * Eager singleton that records the application and the plugin config on the first init call.
 */
package app.plugin;

import android.app.Application;

/**
 * 插件管理：保存应用与插件配置，只初始化一次。
 */
public class PluginManager {

    private static final PluginManager instance = new PluginManager();

    private Application application;
    private PluginConfig config;

    public static PluginManager getInstance() {
        return instance;
    }

    public synchronized void init(Application application, PluginConfig config) {
        // Later calls are ignored even when they bring a different config; synchronized stops two
        // concurrent first calls from both storing values.
        if (this.application != null) {
            return;
        }
        this.application = application;
        this.config = config;
    }
}
