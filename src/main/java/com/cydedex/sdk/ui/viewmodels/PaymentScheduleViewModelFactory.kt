/*
 * Creates PaymentScheduleViewModel, which needs only the SavedStateHandle built from the owner and
 * extras.
 */
package com.cydedex.sdk.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class PaymentScheduleViewModelFactory(
    owner: SavedStateRegistryOwner,
    extras: Bundle?
) : AbstractSavedStateViewModelFactory(owner, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T {
        // key and modelClass are ignored: every request yields a PaymentScheduleViewModel, cast
        // unchecked to T.
        return PaymentScheduleViewModel(state) as T
    }
}
