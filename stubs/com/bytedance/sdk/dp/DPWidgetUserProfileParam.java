// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the user-profile widget's params
package com.bytedance.sdk.dp;

public class DPWidgetUserProfileParam extends DPWidgetParam {
}
