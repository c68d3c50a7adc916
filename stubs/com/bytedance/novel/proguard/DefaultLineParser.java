// Stand-in for the reader engine's line parser (com.bytedance.novel.proguard.DefaultLineParser): splits a chapter's text into lines.
package com.bytedance.novel.proguard;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultLineParser {

    public LineText createLineText() {
        return new LineText();
    }

    public void configLineText(LineText lineItem) {
        if (lineItem != null) {
            lineItem.setLineHeight(measureHeight(lineItem.getTextSize()));
        }
    }

    /** 行高取字号的 1.5 倍 */
    public float measureHeight(float textSize) {
        return textSize * 1.5f;
    }

    /** 按段落与每行字数拆行，标题为 type 1 */
    public List<AbsLine> parse(String title, String content, ReaderConfig config) {
        List<AbsLine> out = new ArrayList<>();
        if (!TextUtils.isEmpty(title)) {
            out.add(newLine(title, 1, config.getTextSize() * 1.3f));
        }
        int perLine = Math.max(1, config.getCharsPerLine());
        for (String para : (content == null ? "" : content).split("\n")) {
            String p = para.trim();
            for (int i = 0; i < p.length(); i += perLine) {
                out.add(newLine(p.substring(i, Math.min(p.length(), i + perLine)), 0, config.getTextSize()));
            }
        }
        onParseSingleRawTextEnd(out, config);
        return out;
    }

    private LineText newLine(String text, int type, float textSize) {
        LineText line = createLineText();
        line.setText(text);
        line.setType(type);
        line.setTextSize(textSize);
        configLineText(line);
        return line;
    }

    public void onParseSingleRawTextEnd(List<AbsLine> out, ReaderConfig config) {
    }
}
