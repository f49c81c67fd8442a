/*
 * Returns the default display's size in pixels as a two-element array indexed by WIDTH and HEIGHT.
 * The size is read from Display.getSize, with a fallback to the display metrics when either
 * dimension comes back zero.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayMetricsUtils {
    companion object {
        const val WIDTH = 0
        const val HEIGHT = 1

        fun getScreenSize(context: Context): IntArray {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val widthHeight = IntArray(2)
            val point = Point()
            display.getSize(point)
            widthHeight[WIDTH] = point.x
            widthHeight[HEIGHT] = point.y
            // A zero width or height counts as not retrieved; the fallback values are returned as
            // they are, even if they are also zero.
            if (!isScreenSizeRetrieved(widthHeight)) {
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                widthHeight[WIDTH] = metrics.widthPixels
                widthHeight[HEIGHT] = metrics.heightPixels
            }
            return widthHeight
        }

        private fun isScreenSizeRetrieved(widthHeight: IntArray): Boolean {
            return widthHeight[WIDTH] != 0 && widthHeight[HEIGHT] != 0
        }
    }
}
