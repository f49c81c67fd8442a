/*
 * Builds BankAccountDetailsViewModel for a SavedStateRegistryOwner, passing the SavedStateHandle
 * that AbstractSavedStateViewModelFactory seeds from defaultArgs, plus the shared repository.
 * modelClass is ignored, so the cast expects callers to request only this view model.
 */
package com.cydedex.sdk.ui.viewmodels

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.cydedex.sdk.ui.respository.ProfileRespository

internal class BankAccountDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val repository : ProfileRespository
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, state: SavedStateHandle): T {
        return BankAccountDetailsViewModel(state, repository) as T
    }
}
