/*
 * Holds the two start-page web addresses as public constants.
 */
package utils;

/**
 * WebViewFragment 无缓存地址时的起始页：默认为 H5 应用首页，广告配置开启时用静态页站点。
 */
public class UrlConstants {

    public static final String DEFAULT_URL = "https://web.app.example/";

    public static final String ALT_URL = "https://web3.app.example/";
}
