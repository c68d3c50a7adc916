// Stand-in for the novel SDK's recommend-book header line (com.bytedance.novel.proguard.CoverItem): the tip shown ahead of a recommended book's text.
package com.bytedance.novel.proguard;

import com.dragon.reader.lib.ReaderClient;

public class CoverItem extends LineText {
    public CoverItem(ReaderClient client, String tip) {
        setText(tip == null ? "" : tip);
        setTextSize(client.getReaderConfig().getTextSize());
        setLineHeight(getTextSize() * 3);
    }
}
