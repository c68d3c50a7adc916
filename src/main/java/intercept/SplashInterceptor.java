package intercept;

/**
 * 开屏拦截器（SplashConfig 中保存）。
 */
public interface SplashInterceptor {
}
