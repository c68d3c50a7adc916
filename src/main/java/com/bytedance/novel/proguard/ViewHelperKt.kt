/*
 * Measures a line view against the screen size and attaches it to a FrameLayout at a rectangle's
 * top offset.
 */
package com.bytedance.novel.proguard

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

fun measureViewLine(view: View) {
    val width = view.resources.displayMetrics.widthPixels
    val height =
        View.MeasureSpec.makeMeasureSpec(
            view.resources.displayMetrics.heightPixels,
            View.MeasureSpec.AT_MOST
        )
    // Both dimensions use AT_MOST with the display's pixel size, so the view may grow to the
    // screen size but no larger.
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), height)

}

fun addLineViewOptional(parent: FrameLayout?, lineView: View?, rect: RectF) {
    addLineViewOptional(parent, lineView, rect, true)
}

fun addLineViewOptional(
    parent: FrameLayout?,
    lineView: View?,
    rect: RectF,
    matchParentInHeight: Boolean
) {
    if (lineView != null && parent != null) {
        // Nothing happens when the view is already in this parent; otherwise it is detached from
        // its old parent first, since a view can have only one parent.
        if (lineView.parent != parent) {
            ViewUtils.removeFromParent(lineView)

            // Existing FrameLayout params are reused as they are, so rect and matchParentInHeight
            // only apply to new params; topMargin truncates, so 12.7 becomes 12.
            val lineParam = if (lineView.layoutParams is FrameLayout.LayoutParams) {
                lineView.layoutParams as FrameLayout.LayoutParams
            } else {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (matchParentInHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = rect.top.toInt()
                }
            }

            parent.addView(lineView, lineParam)
        }
    }
}
