// Stand-in for the novel SDK's catalog entry (com.bytedance.novel.data.item.NovelChapterInfo).
package com.bytedance.novel.data.item;

import com.bytedance.novel.data.storage.IStorage;
import com.google.gson.annotations.SerializedName;

public class NovelChapterInfo implements IStorage {
    @SerializedName("book_id")
    private String bookId = "";
    @SerializedName("item_id")
    private String itemId = "";
    @SerializedName("group_id")
    private String groupId = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("need_pay")
    private int needPay = -1;
    @SerializedName("purchase_status")
    private int purchaseStatus = 0;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getNeedPay() { return needPay; }
    public int getPurchaseStatus() { return purchaseStatus; }

    @Override
    public String getId() { return itemId; }
}
