// Stand-in for the novel SDK's bookshelf entry (com.bytedance.novel.pangolin.data.BookshelfBookInfo) handed to IAddBookshelfListener.
package com.bytedance.novel.pangolin.data

class BookshelfBookInfo {
    var id: String? = null
    var bookName: String? = null
    var author: String? = null
    var abstract: String? = null
    var category: String? = null
    var thumbUrl: String? = null
    var readProcess: String? = null
    var readUrl: String? = null
    var creationStatus: String? = null
    var updateFlag: String? = null
    var lastOperateTime: String? = null
}
