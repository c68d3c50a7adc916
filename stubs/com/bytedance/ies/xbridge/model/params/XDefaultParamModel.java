// Stand-in for XBridge (com.bytedance.ies.xbridge.model.params), not served by any registry: a call without parameters
package com.bytedance.ies.xbridge.model.params;

public class XDefaultParamModel extends XBaseParamModel {
}
