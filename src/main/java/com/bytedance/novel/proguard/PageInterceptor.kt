/*
 * Declares one callback that receives RenderInterceptData while pages are built.
 */
package com.bytedance.novel.proguard

/**
 * 分页过程中对页面进行拦截处理
 */
interface PageInterceptor {

    fun onInterceptPage(args: RenderInterceptData)
}
