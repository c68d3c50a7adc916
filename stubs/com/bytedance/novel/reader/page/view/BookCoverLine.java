// Stand-in for the novel SDK's cover line (com.bytedance.novel.reader.page.view.BookCoverLine): the whole-page book cover of chapter one.
package com.bytedance.novel.reader.page.view;

import com.bytedance.novel.proguard.AbsLine;

public class BookCoverLine extends AbsLine {
}
