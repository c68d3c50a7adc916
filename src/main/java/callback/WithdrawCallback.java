/*
 * Reports the outcome of the seven-day withdraw flow as a success flag, a code and a message.
 */
package callback;

/**
 * 7天提现流程结果回调。
 */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String msg);
}
