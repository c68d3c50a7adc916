/*
 * Holds one bottom navigation tab's settings filled in from the navigation JSON. Only
 * supportPreloading and tmpPos have setters here. Other fields keep their type defaults when the
 * JSON omits them.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * 底部导航中一个模块（标签）的配置，由导航配置的 JSON 解析而来
 */
public class QfqModuleConfig {

    //模块名，用于查找模块类
    private String name;
    /**
     * null when the JSON has no url.
     */
    private String url;
    //点击动作：1 表示打开独立页面
    private int action;
    //是否凸起显示
    private boolean protruding;
    //是否预加载：-1 未配置，1 预加载，0 不预加载
    private int supportPreloading = -1;
    /**
     * false unless the JSON sets it.
     */
    private boolean darkTheme;
    //模块在导航中的位置
    private int tmpPos;
    //页面扩展配置
    private Map<String, Object> ext;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        // Only 1 gives true, so -1 (not configured) and 0 both read as false; use
        // getSupportPreloading to tell them apart.
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getTmpPos() {
        // 0 until setTmpPos is called.
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }

    public Map<String, Object> getExt() {
        // null when the JSON has no ext, so callers must check before reading it.
        return ext;
    }
}
