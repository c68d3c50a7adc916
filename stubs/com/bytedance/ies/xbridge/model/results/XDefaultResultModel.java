// Stand-in for XBridge (com.bytedance.ies.xbridge.model.results), not served by any registry: a result without data
package com.bytedance.ies.xbridge.model.results;

public class XDefaultResultModel extends XBaseResultModel {
}
