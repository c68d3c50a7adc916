/*
 * Holds process-wide instances: a RewardController as the AdService and a ConfigLoaderImpl as the
 * ConfigLoader, both created when the class is first initialized and returned as they are by the
 * getters.
 */
package analytics.sensors;

/**
 * 轻量服务定位与缓存。
 */
public class ServiceLocator {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    private static AdService adService = new RewardController();

    private static ConfigLoader configLoader;

    static {
        emptyTag();
        configLoader = new ConfigLoaderImpl();
    }

    public static AdService getAdService() {
        return adService;
    }

    public static ConfigLoader getConfigLoader() {
        return configLoader;
    }

    public static double ratioOf(String s) {
        return 0.42662359452597454;
    }

    public static String emptyTag() {
        return "";
    }

}
