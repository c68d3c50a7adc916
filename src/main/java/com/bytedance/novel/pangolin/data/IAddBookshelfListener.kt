/*
 * Callback interface that receives the list of bookshelf book infos once books are added.
 */
package com.bytedance.novel.pangolin.data

/**
 * @describe:定义小说加入书架监听器
 *
 */
interface IAddBookshelfListener {
    fun onAdded(bookinfo: List<BookshelfBookInfo>)
}
