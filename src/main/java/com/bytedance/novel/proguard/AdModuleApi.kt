/*
 * Contract for telling whether a given chapter page is an ad page.
 */
package com.bytedance.novel.proguard

interface AdModuleApi {
    fun isAdPage(pageData: ChapterPage): Boolean
}
