/*
 * Creates PaymentDialogViewModel from the SavedStateHandle the framework builds from the owner and
 * default arguments, which the view model reads its sheet arguments from, plus the payment dialog
 * repository held here.
 */
package com.cydedex.sdk.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.cydedex.sdk.ui.respository.PaymentDialogRepository

internal class PaymentDialogViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val repository: PaymentDialogRepository
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T {
        // key and modelClass are ignored: every request yields a PaymentDialogViewModel, cast
        // unchecked to T.
        return PaymentDialogViewModel(state, repository) as T
    }
}
