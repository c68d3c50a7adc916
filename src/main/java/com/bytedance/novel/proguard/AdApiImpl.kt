/*
 * Treats a page as an ad page exactly when it is an AdChapterPage.
 */
package com.bytedance.novel.proguard

class AdApiImpl : AdModuleApi {
    override fun isAdPage(pageData: ChapterPage): Boolean {
        return pageData is AdChapterPage
    }
}
