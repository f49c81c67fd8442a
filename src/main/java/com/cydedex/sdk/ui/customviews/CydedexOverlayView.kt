/*
 * Draws a white rectangle outline with a 5-pixel stroke over this view. setRectCoordinates moves
 * the outline, and onDraw paints it on each redraw.
 */
package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

/**
 * Laid over the camera preview, it outlines the box the card scanner reads.
 */
class CydedexOverlayView(context: Context) : View(context) {

    private val rect = Rect()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 5f
    }

    fun setRectCoordinates(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left, top, right, bottom)
        // Without invalidate, the moved box would only appear when something else redraws the
        // view.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rect, paint)
    }
}
