// Stand-in for XBridge (com.bytedance.ies.xbridge.open.model), not served by any registry: a scanned code
package com.bytedance.ies.xbridge.open.model;

import java.util.HashMap;
import java.util.Map;

public class XScanCodeMethodResultModel extends com.bytedance.ies.xbridge.model.results.XBaseResultModel {

    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static Map<String, Object> toMap(XScanCodeMethodResultModel result) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", result.content);
        map.put("type", result.type);
        return map;
    }
}
