// Stand-in for XBridge (com.bytedance.ies.xbridge.network.model), not served by any registry: x.request answer
package com.bytedance.ies.xbridge.network.model;

import java.util.HashMap;
import java.util.Map;

public class XRequestMethodResultModel extends com.bytedance.ies.xbridge.model.results.XBaseResultModel {

    private int httpCode;
    private Object response;

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public static Map<String, Object> convertToMap(XRequestMethodResultModel result) {
        Map<String, Object> map = new HashMap<>();
        map.put("httpCode", result.httpCode);
        map.put("response", result.response);
        return map;
    }
}
