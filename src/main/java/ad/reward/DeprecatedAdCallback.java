package ad.reward;

/**
 * 已废弃的回调定义
 * @deprecated
 */
@Deprecated
public interface DeprecatedAdCallback extends BaseAdCallback {
}
