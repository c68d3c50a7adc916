/*
 * Plain data holder for one tab, which TabManager keeps in a map and in preferences as JSON, under
 * a key built from key or tabId.
 */
package app.tabs;

public class TabConfig {

    //标签key，用作本地存储的键
    public String key;

    public String tabId;

    public String icon;

    public String title;

    /**
     * TabManager compares this against the stored copy, and a different non-empty name makes the
     * incoming tab overwrite the stored one.
     */
    private String name;

    public boolean enabled = true;

    public boolean preloadable = true;

    public String pageUrl;

    public String extra;

    public boolean visible = true;

    public boolean loginRequired = false;

    public String getName() {
        return name;
    }

    public TabConfig(String key, String tabId, String icon, String tabName) {
        this.key = key;
        this.tabId = tabId;
        this.icon = icon;
        this.name = tabName;
    }

    public TabConfig(String key, String tabId, String title, boolean show, String tabName) {
        this.key = key;
        this.tabId = tabId;
        this.title = title;
        this.visible = show;
        this.name = tabName;
    }

    public TabConfig(String tabName) {
        name = tabName;
    }

    /**
     * Arguments map by position, not by name: name fills icon, red fills enabled, show fills
     * preloadable and indexUrl fills pageUrl.
     */
    public TabConfig(String key, String tabId, String name, boolean red, String title, boolean show,
                     String indexUrl, String extra, boolean visible, String tabName) {
        this.key = key;
        this.tabId = tabId;
        this.icon = name;
        this.enabled = red;
        this.title = title;
        this.preloadable = show;
        this.pageUrl = indexUrl;
        this.extra = extra;
        this.visible = visible;
        this.name = tabName;
    }
}
