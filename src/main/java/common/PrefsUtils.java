/*
 * Interface with two URL methods, openUrl and loadUrlLater, plus an empty nested Config class.
 */
package common;

/**
 * 可由原生打开链接的网页视图
 */
public interface PrefsUtils {

    void openUrl(String url);

    void loadUrlLater(String url);

    /**
     * 应用信息脱敏配置
     */
    class Config {
    }
}
