/*
 * A single callback that reports whether authorization succeeded, along with a message.
 */
package alipay.auth;

/**
 * 支付宝授权结果。
 */
public interface AuthCallback {
    void onResult(boolean success, String msg);
}
