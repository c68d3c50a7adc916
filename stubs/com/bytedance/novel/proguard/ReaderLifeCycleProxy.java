// Stand-in for the novel SDK's reader lifecycle hook (com.bytedance.novel.proguard.ReaderLifeCycleProxy): no-op by default.
package com.bytedance.novel.proguard;

public class ReaderLifeCycleProxy {
}
