/*
 * Resolves the view-model factory of the fragment's host activity on each call; requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [ViewModelProvider.Factory].
 */
class ActivityViewModelFactory(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
