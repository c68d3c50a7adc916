// Stand-in for the reader engine's other names (com.bytedance.novel.proguard.PageData, NovelLogger): the same classes as ChapterPage and Logger.
package com.bytedance.novel.proguard

typealias PageData = ChapterPage

typealias NovelLogger = Logger
