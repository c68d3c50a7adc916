package com.example.app.ui.jsonviewer.theme;

import android.graphics.Color;

/**
 * JSON 查看器的配色。
 */
public class ThemeColors {

    // 值文本颜色
    public static int textColor = Color.parseColor("#333333");
}
