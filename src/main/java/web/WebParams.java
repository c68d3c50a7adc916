package web;

import page.PageConfig;

/**
 * 首页小游戏等网页的页面参数，即 {@link PageConfig}。
 */
public class WebParams extends PageConfig {
}
