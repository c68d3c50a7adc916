// Stand-in for the novel SDK's service base (com.bytedance.novel.proguard.BaseService): a named service kept in ServiceRegistry.
package com.bytedance.novel.proguard

abstract class BaseService {
    abstract fun getName(): String

    open fun onDestroy() {
    }
}
