/*
 * Extends the shared result fields with account, order and payload data, and maps the success
 * flag, status text and message to one of three status codes.
 */
package response;

import app.util.StringUtil;

/**
 * 响应 API 调用请求
 */
public class ApiResponse extends BaseResult {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_APPKEY_ERROR = 3;

    public static final String SUCCESS_TEXT = "SUCCESS";
    public static final String ERROR_APPKEY_TEXT = "APPKEY_ERROR";

    public String errorMessage = "";

    public String enabledFlag;
    public String statusText;
    public String userId;
    public String nickname;
    public String avatarUrl;

    public String orderId;
    public String signature;

    public String payload;

    public boolean isEnabled() {
        // Only the exact string "1" counts as enabled; null or any other value gives false.
        return "1".equals(this.enabledFlag);
    }

    public int getStatus() {
        // Example: success with an empty statusText gives STATUS_FAILED, and failure with the
        // message APPKEY_ERROR gives STATUS_APPKEY_ERROR.
        if (success) {
            if (StringUtil.isEmpty(statusText)) {
                return STATUS_FAILED;
            } else {
                return STATUS_SUCCESS;
            }
        } else {
            if (ERROR_APPKEY_TEXT.equals(message)) {
                return STATUS_APPKEY_ERROR;
            } else {
                return STATUS_FAILED;
            }
        }
    }

    public String getUserId() {
        // A null id comes back as "0".
        return userId == null ? "0" : userId;
    }
}
