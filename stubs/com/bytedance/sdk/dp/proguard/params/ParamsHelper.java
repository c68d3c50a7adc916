// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.params), not served by any registry: fills defaults into widget params
package com.bytedance.sdk.dp.proguard.params;

public final class ParamsHelper {

    private ParamsHelper() {
    }

    /** 参数已带默认值，无需补全 */
    public static void fill(Object params) {
    }
}
