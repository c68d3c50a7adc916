/*
 * Holds a fixed palette of five themes with five colors each and resolves a color by one-based
 * theme and color index, optionally scaling its alpha; setColor tints a drawable with a given
 * color.
 */
package com.bytedance.novel.proguard

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * Rows follow the labelled theme order (gray, kraft paper, green, blue, night); getColor reads
 * rows and columns with indexes 1 to 5.
 */
val COLOR_MAP = arrayOf(
    //灰色
    arrayOf(
        Color.parseColor("#ff222222"),
        Color.parseColor("#ffF85959"),
        Color.parseColor("#ffF9F9F9"),
        Color.parseColor("#ffFEFEFE"),
        Color.parseColor("#1F000000")
    ),
    //牛皮纸
    arrayOf(
        Color.parseColor("#ff3B3221"),
        Color.parseColor("#ffC5881E"),
        Color.parseColor("#ffF5EFDA"),
        Color.parseColor("#ffF8F3E1"),
        Color.parseColor("#29CC8114")
    ),
    //绿色
    arrayOf(
        Color.parseColor("#ff313726"),
        Color.parseColor("#ff599616"),
        Color.parseColor("#ffDBEACA"),
        Color.parseColor("#ffE0EFD1"),
        Color.parseColor("#2965992E")
    ),
    //蓝色
    arrayOf(
        Color.parseColor("#ff252E35"),
        Color.parseColor("#ff3b82cf"),
        Color.parseColor("#ffD3DFED"),
        Color.parseColor("#ffD6E2EF"),
        Color.parseColor("#293D85CC")
    ),
    //夜间
    arrayOf(
        Color.parseColor("#99FFFFFF"),
        Color.parseColor("#ffC15A5A"),
        Color.parseColor("#ff151619"),
        Color.parseColor("#ff191A1D"),
        Color.parseColor("#29FFFFFF")
    )
)

fun getColor(theme: Int, color: Int, alpha: Float = 1f): Int {
    var themeIndex = theme
    var typeIndex = color
    // Indexes below 1 are raised to 1, so theme 0 reads the first row; indexes above 5 reach the
    // check below and give 0.
    if (themeIndex < 1) themeIndex = 1
    if (typeIndex < 1) typeIndex = 1
    return if (1 > themeIndex || 5 < themeIndex || 1 > typeIndex || 5 < typeIndex) {
        0
    } else if (alpha == 1f) {
        COLOR_MAP[themeIndex - 1][typeIndex - 1]
    } else {
        val originColor = COLOR_MAP[themeIndex - 1][typeIndex - 1]
        // Alpha multiplies the stored alpha rather than replacing it: for #29FFFFFF at 0.5, 0x29
        // is 41, and 41 * 0.5 = 20.5 truncates to 20.
        ColorUtils.setAlphaComponent(originColor, (alpha * Color.alpha(originColor)).toInt())
    }
}

/**
 * Same as above with the reader's current theme.
 */
fun getColor(context: Context, color: Int, alpha: Float = 1f): Int = getColor(ReaderThemeManager.getCurrentTheme(), color, alpha)

fun setColor(color: Int?, drawable: Drawable?) {
    color ?: return
    drawable ?: return
    // SRC_IN paints the color over the drawable's visible pixels and keeps their alpha; a null
    // color or drawable leaves it unchanged.
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
