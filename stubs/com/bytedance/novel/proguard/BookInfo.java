// Stand-in for the novel SDK's shelf book argument (com.bytedance.novel.proguard.BookInfo).
package com.bytedance.novel.proguard;

public class BookInfo {
    private final String bookId;
    private final int bookType;

    public BookInfo(String bookId, int bookType) {
        this.bookId = bookId;
        this.bookType = bookType;
    }

    public String getBookId() { return bookId; }
    public int getBookType() { return bookType; }
}
