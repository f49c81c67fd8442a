/*
 * Carries navigation arguments in memory with no JSON mapping. Only urlType is required, and
 * showExternalDialog defaults to true.
 */
package com.fentera.apollo.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class NavigationData (
    val urlType: Pair<String, Int>,
    val externalTitle: String = "",
    val externalDesc: String = "",
    val showExternalDialog: Boolean = true,
    val webViewTitle: String = "",
    val isEditProfile: Boolean = false
)
