// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.guide), not served by any registry: guide bubble settings
package com.bytedance.sdk.dp.host.core.guide;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DPGuideConfig {

    /** 引导出现的位置 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    private DPGuideConfig() {
    }
}
