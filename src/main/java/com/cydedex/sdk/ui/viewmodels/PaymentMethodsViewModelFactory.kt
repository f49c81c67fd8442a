/*
 * Creates PaymentMethodsViewModel from the SavedStateHandle the framework builds for the owner and
 * extras, which supplies all its screen arguments, plus the payment method repository held here.
 */
package com.cydedex.sdk.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.cydedex.sdk.ui.respository.PaymentMethodRepository

internal class PaymentMethodsViewModelFactory(
    owner: SavedStateRegistryOwner,
    extras: Bundle?,
    private val repository: PaymentMethodRepository
) : AbstractSavedStateViewModelFactory(owner, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T {
        // key and modelClass are ignored: every request yields a PaymentMethodsViewModel, cast
        // unchecked to T.
        return PaymentMethodsViewModel(state, repository) as T
    }
}
