// Stand-in for the reader engine's constants (com.dragon.reader.lib.ReaderConst).
package com.dragon.reader.lib;

public class ReaderConst {
    /** 翻页/换章的原因 */
    public enum FrameChangeType { TYPE_PAGE_CHANGE, TYPE_CHAPTER_CHANGE, TYPE_JUMP, TYPE_REFRESH }
}
