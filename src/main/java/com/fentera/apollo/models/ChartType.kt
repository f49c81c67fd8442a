/*
 * Selects which of two chart views, DOLLAR_VIEW or KWH_VIEW, is used.
 */
package com.fentera.apollo.models

enum class ChartType {
    DOLLAR_VIEW,
    KWH_VIEW
}
