package callback;

/**
 * 开屏广告过滤：返回 false 时不展示该广告位
 */
public interface AdCallback {
    boolean shouldShow(String code);
}
