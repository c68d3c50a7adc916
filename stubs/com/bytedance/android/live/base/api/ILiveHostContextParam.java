// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: what the host tells the live plugin
package com.bytedance.android.live.base.api;

public interface ILiveHostContextParam {

    /** 宿主参数构建器 */
    class Builder {
    }
}
