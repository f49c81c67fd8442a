/*
 * Small View and TextView helpers: an on-screen overlap test, selective margin updates through a
 * typed layout-params cast, an accessibility delegate that hides the click action, and setters
 * that apply fixed selected, unselected or disabled colors and backgrounds.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fentera.apollo.R

/**
 * Compares screen rectangles built from the last measured sizes. A view that has not been measured
 * has zero size, so the test returns false.
 */
fun View.isOverlapping(otherView: View): Boolean {
    val location = IntArray(2)
    val otherLocation = IntArray(2)

    this.getLocationOnScreen(location)
    otherView.getLocationOnScreen(otherLocation)

    val rect = Rect(location[0], location[1], location[0] + this.measuredWidth, location[1] + this.measuredHeight)
    val otherRect =
        Rect(otherLocation[0], otherLocation[1], otherLocation[0] + otherView.measuredWidth, otherLocation[1] + otherView.measuredHeight)

    // Rect.intersect uses strict comparisons, so views whose edges only touch do not count as
    // overlapping.
    return rect.intersect(otherRect)
}
/**
 * Only non-null arguments are written, so one margin can be changed without resetting the others.
 */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = layoutParams<ViewGroup.MarginLayoutParams> {
    if (left != null) leftMargin = left
    if (top != null) topMargin = top
    if (right != null) rightMargin = right
    if (bottom != null) bottomMargin = bottom
}

/**
 * When the params are not of type T, the cast yields null and the block is skipped silently.
 */
private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.apply(block)
}

fun View.setAccessibilityContent(isSelected: Boolean, text: String) {
    contentDescription = text

    // Each call replaces any accessibility delegate already set on the view.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The click action is removed every time. The node is reported as clickable only when
            // the view is not selected.
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            info.isClickable = !isSelected
        }
    }
}

/**
 * These setters take their color or drawable from the given context rather than the view's own.
 */
fun TextView.setSelectedTextColor(context: Context) {
    this.setTextColor(ContextCompat.getColor(context, R.color.soco_primary_blue))
}

fun TextView.setUnSelectedTextColor(context: Context) {
    this.setTextColor(ContextCompat.getColor(context, R.color.soco_primary_gray))
}

fun View.setSelectedBackground(context: Context) {
    this.background = ContextCompat.getDrawable(context, R.drawable.selected_card_background)
}

fun View.setDisabledBackground(context: Context) {
    this.background = ContextCompat.getDrawable(context, R.drawable.disable_card_background)
}

fun View.setUnSelectedBackground(context: Context) {
    this.background = ContextCompat.getDrawable(context, R.drawable.unselected_card_background)
}
