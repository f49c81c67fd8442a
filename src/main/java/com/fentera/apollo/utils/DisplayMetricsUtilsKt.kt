@file:JvmName("DisplayMetricsUtilsKt")

package com.fentera.apollo.utils

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Uses the system density rather than a context's, and truncates: 10 at density 2.75 gives 27.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * This extension converts pixels to density-independent pixels
 *
 * your pixels / (dpi / default density)
 */
fun Float.pixelsToDP(dpi: Int): Float =
        this / (dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
