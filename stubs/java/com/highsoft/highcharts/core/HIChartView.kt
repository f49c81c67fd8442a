/* Stand-in for Highcharts' chart view (the charting library is not served here): a plain view that holds the options it is given. */
package com.highsoft.highcharts.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.highsoft.highcharts.common.hichartsclasses.HIOptions

class HIChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The chart to draw, as the app built it. */
    var options: HIOptions? = null
        set(value) {
            field = value
            invalidate()
        }

    /** The fonts the chart's styles may name. */
    val fonts = mutableListOf<Int>()

    fun addFont(font: Int) {
        fonts += font
    }

    /** Draws the options again after they were changed in place. */
    fun reload() = invalidate()
}
