/* Stand-in for Highcharts' chart view (the charting library is not served here): a plain view. */
package com.highsoft.highcharts.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class HIChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
