/*
 * Builds the branded-payments view model from the SavedStateHandle the framework creates for the
 * owner and extras, plus the profile repository this factory holds.
 */
package com.cydedex.sdk.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.cydedex.sdk.ui.respository.ProfileRespository

internal class BrandedMethodsViewModelFactory(
    owner: SavedStateRegistryOwner,
    extras: Bundle?,
    val repository: ProfileRespository
) : AbstractSavedStateViewModelFactory(owner, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        state: SavedStateHandle
    ): T {
        // key and modelClass are not consulted: every request yields a
        // BrandedPaymentsEmptyActivityViewModel, cast unchecked to T.
        return BrandedPaymentsEmptyActivityViewModel(
            savedStateHandle = state,
            repository = repository
        ) as T
    }
}
