// Stand-in for the novel SDK's text line (com.bytedance.novel.proguard.NovelLineText): a LineText with the chapter head/foot styles.
package com.bytedance.novel.proguard;

public class NovelLineText extends LineText {
    /** 章首行样式 */
    public static final Object headerStyle = "header";
    /** 章末行样式 */
    public static final Object footerStyle = "footer";
}
