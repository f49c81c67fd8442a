/* Stand-in for the Dynatrace agent's Compose instrumentation interface. */
package com.dynatrace.android.compose

import androidx.compose.ui.state.ToggleableState

interface ToggleableDataProvider {
    fun providesSourceName(): String
    fun providesToggleableState(): ToggleableState
}
