/*
 * Defines two chart display modes, GRAPH and TABLE, with no further state.
 */
package com.fentera.apollo.screens.usage

enum class CHART_STATES {
    GRAPH,
    TABLE
}
