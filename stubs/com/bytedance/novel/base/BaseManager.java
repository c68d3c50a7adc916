// Stand-in for the novel SDK's reader manager base (com.bytedance.novel.base.BaseManager): a per-client component.
package com.bytedance.novel.base;

import com.bytedance.novel.proguard.ReaderClientWrapper;
import com.dragon.reader.lib.ReaderClient;

public abstract class BaseManager {
    private ReaderClient client;

    /** 由 client 创建后调用 */
    public void attach(ReaderClient client) {
        this.client = client;
        init();
    }

    public ReaderClientWrapper getClient() {
        return (ReaderClientWrapper) client;
    }

    public void init() {
    }

    public void onDestroy() {
    }
}
