/*
 * Builder-style web page configuration whose setters return this, so calls can be chained.
 * toString serializes the instance to JSON with QfqStringUtil.toJson. The target activity class is
 * kept alongside the page settings.
 */
package page;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页页面配置：打开的页面类、地址、标题和标题栏样式；toString 为其 JSON，作为 ext_webView_pageconfig 传给网页页。
 */
public class PageConfig {
    /**
     * Marked transient, so field-based JSON serializers that honor the modifier leave the Class
     * out of the output.
     */
    private transient Class activityClass;
    private String url;
    private String title;
    private String titleColor;
    /**
     * Title and title bar are shown unless turned off.
     */
    private boolean showTitle = true;
    private boolean showTitleBar = true;
    private String tabName;

    public Class getActivityClass() {
        return activityClass;
    }

    public PageConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public PageConfig setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public PageConfig setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}
