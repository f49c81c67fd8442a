package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

/** Sets the `showDeleteAlert` state to a new Boolean. */
private class ShowDeleteAlertSetter(
    private val showDeleteAlert1: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Writing this MutableState triggers recomposition of every composable that reads
        // showDeleteAlert1.
        showDeleteAlert1.value = value
    }
}
