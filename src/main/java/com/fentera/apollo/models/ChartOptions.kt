/*
 * Chart actions; SwitchView carries the ChartType the chart should show.
 */
package com.fentera.apollo.models

sealed class ChartOptions {
    data class SwitchView(val view: ChartType) : ChartOptions()
}
