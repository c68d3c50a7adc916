package lib.core.base.ads.bean;

/**
 * 广告上报信息。
 */
public class AdTracker {
}
