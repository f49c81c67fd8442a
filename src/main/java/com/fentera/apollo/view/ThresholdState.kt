/*
 * Three threshold levels, SAFE, WARNING and EXCEED, visible only inside this module.
 */
package com.fentera.apollo.view

internal enum class ThresholdState {
    SAFE,
    WARNING,
    EXCEED
}
