// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: base of params created through IDPWidgetFactory.create
package com.bytedance.sdk.dp;

public abstract class DPWidgetParam {
}
