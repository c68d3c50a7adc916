// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.model), not served by any registry: an article or video with its author
package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;

public class AuthorData {

    private final long groupId;
    private final String title;
    private final AuthorInfo authorInfo;
    private final boolean video;
    private String category = "";
    private String url = "";

    public AuthorData(long groupId, String title, AuthorInfo authorInfo, boolean video) {
        this.groupId = groupId;
        this.title = title;
        this.authorInfo = authorInfo;
        this.video = video;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public AuthorInfo getAuthor() {
        return authorInfo;
    }

    public boolean isVideo() {
        return video;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShareUrl() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getContentType() {
        return video ? 1 : 0;
    }

    public int getGroupSource() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public long getVideoSize() {
        return 0;
    }

    public boolean isStick() {
        return false;
    }

    public List<String> getCoverList() {
        return new ArrayList<>();
    }

    public String getCoverUrl() {
        return "";
    }

    public boolean isLuckRestricted() {
        return false;
    }

    public boolean isLuckDisabled() {
        return false;
    }
}
