// Stand-in for the reader engine's render notice (com.bytedance.novel.proguard.RenderInterceptData): why pages changed and which are shown.
package com.bytedance.novel.proguard;

import com.dragon.reader.lib.ReaderClient;
import com.dragon.reader.lib.change.ChangeType;

public class RenderInterceptData {
    private final ReaderClient client;
    private final ChangeType type;
    private final ChapterPage[] dataArray;

    public RenderInterceptData(ReaderClient client, ChangeType type, ChapterPage[] dataArray) {
        this.client = client;
        this.type = type;
        this.dataArray = dataArray;
    }

    public ReaderClient getClient() { return client; }
    public ChangeType getType() { return type; }
    /** 上一页、当前页、下一页 */
    public ChapterPage[] getDataArray() { return dataArray; }
}
