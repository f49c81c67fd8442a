/*
 * Pairs an Android View with its ViewType and a prefilled value typed Any, so each kind can carry
 * different data.
 */
package com.fentera.apollo.models

import android.view.View

data class ViewDataModel(
    val view: View,
    val viewType: ViewType,
    val prefilledData: Any
)
