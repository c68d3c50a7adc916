// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.monitor), not served by any registry: what went wrong in a page call
package com.bytedance.sdk.bytebridge.base.monitor;

import com.bytedance.sdk.bytebridge.web.widget.JsCallGlobalErrorType;
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo;

public class BridgeMonitorInfo {

    /** 发起调用的视图 */
    public static class ViewInfo {
        final String viewName;
        final long callTime;

        public ViewInfo(String url, String viewName, String extra, long callTime) {
            this.viewName = viewName;
            this.callTime = callTime;
        }
    }

    final JsCallOriginInfo originInfo;
    final JsCallGlobalErrorType errorType;
    final ViewInfo viewInfo;

    public BridgeMonitorInfo(JsCallOriginInfo originInfo, JsCallGlobalErrorType errorType, ViewInfo viewInfo) {
        this.originInfo = originInfo;
        this.errorType = errorType;
        this.viewInfo = viewInfo;
    }

    @Override
    public String toString() {
        return errorType + " " + originInfo.getBridgeName() + " in " + viewInfo.viewName + " at " + viewInfo.callTime;
    }
}
