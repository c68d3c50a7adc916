/*
 * Base for result models; the result key list defaults to empty.
 */
package com.bytedance.ies.xbridge.model.results

public abstract class XBaseResultModel {
    open fun provideResultList(): List<String> {
        return emptyList()
    }
}
