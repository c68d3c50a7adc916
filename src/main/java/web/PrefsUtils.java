/*
 * Lets native code hand a web view page data or a URL to load.
 */
package web;

/**
 * 可由原生加载页面的网页视图
 */
public interface PrefsUtils {

    void loadPage(String data);

    void loadPageLater(String url);
}
