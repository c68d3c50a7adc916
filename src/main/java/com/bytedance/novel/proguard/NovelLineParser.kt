/*
 * Line parser that builds NovelLineText lines, shortens lines of type 1, and styles type-1 lines
 * at the edges of each parsed raw text.
 */
package com.bytedance.novel.proguard

class NovelLineParser : DefaultLineParser() {
    override fun createLineText(): LineText {
        return NovelLineText()
    }

    override fun configLineText(lineItem: LineText?) {
        super.configLineText(lineItem)
        lineItem?.let {
            if (it.type == 1) {
                // Example: if measureHeight gives 60 for the text size, the line height becomes
                // 20.
                it.lineHeight = this.measureHeight(0f + it.textSize) / 3
            }
        }
    }

    override fun onParseSingleRawTextEnd(out: MutableList<AbsLine>?, config: ReaderConfig?) {
        super.onParseSingleRawTextEnd(out, config)
        out?.let {
            if (it.size > 0) {
                val bottomLine = it.get(it.size - 1)
                val topLine = it.get(0)
                // With a single line, top and bottom are the same line, so it gets both styles.
                if (topLine is LineText && topLine.type == 1) {
                    (topLine as LineText).headerStyle = NovelLineText.headerStyle
                }
                if (bottomLine is LineText && bottomLine.type == 1) {
                    (bottomLine as LineText).footerStyle = NovelLineText.footerStyle
                }
            }
        }

    }
}
