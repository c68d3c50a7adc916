package app.plugin;

/**
 * 插件配置。
 */
public class PluginConfig {
}
