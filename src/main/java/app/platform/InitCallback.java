/*
 * Fluent parameter holder for opening a platform page; each setter returns this so calls can be
 * chained, and the title bar stays visible unless turned off.
 */
package app.platform;

/**
 * 打开平台页面的参数：地址、标题栏颜色、是否显示标题栏
 */
public class InitCallback {
    private String url;
    private String color;
    private boolean titleVisible = true;

    public InitCallback setUrl(String url) {
        this.url = url;
        return this;
    }

    public InitCallback setColor(String color) {
        this.color = color;
        return this;
    }

    public InitCallback setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    /**
     * 以是否显示标题栏收尾
     */
    public InitCallback build(boolean titleVisible) {
        // Same as setTitleVisible; nothing is checked here, so url and color may still be null.
        return setTitleVisible(titleVisible);
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }
}
