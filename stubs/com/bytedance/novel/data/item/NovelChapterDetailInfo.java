// Stand-in for the novel SDK's chapter text answer (com.bytedance.novel.data.item.NovelChapterDetailInfo).
package com.bytedance.novel.data.item;

import com.bytedance.novel.data.storage.IStorage;
import com.google.gson.annotations.SerializedName;

public class NovelChapterDetailInfo implements IStorage {
    @SerializedName("content")
    private String content = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("group_id")
    private String groupId = "";
    @SerializedName("item_id")
    private String itemId = "";
    @SerializedName("novel_data")
    private NovelInfo novelData = new NovelInfo();
    private transient String rawString = "";

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public NovelInfo getNovelData() { return novelData; }
    public void setNovelData(NovelInfo novelData) { this.novelData = novelData; }
    public String getRawString() { return rawString; }
    public void setRawString(String rawString) { this.rawString = rawString; }

    @Override
    public String getId() { return itemId; }
}
