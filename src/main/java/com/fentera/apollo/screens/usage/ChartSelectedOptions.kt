/*
 * Bundles a chart view type with three Boolean toggles for temperature, alert threshold and TOU
 * into one value.
 */
package com.fentera.apollo.screens.usage

import com.fentera.apollo.models.ChartType

data class ChartSelectedOptions(
    val viewType: ChartType,
    val isTemperatureSelected: Boolean,
    val isAlertThresholdSelected: Boolean,
    val isTouSelected: Boolean
)
