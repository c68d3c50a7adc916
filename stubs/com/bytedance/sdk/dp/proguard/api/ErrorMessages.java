// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: messages for API error codes
package com.bytedance.sdk.dp.proguard.api;

public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case -3:
                return "没有更多内容";
            case -1:
                return "网络错误";
            default:
                return "错误 " + code;
        }
    }
}
