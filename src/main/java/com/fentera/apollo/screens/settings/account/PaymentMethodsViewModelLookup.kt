package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provides the [PaymentMethodsViewModel] of [owner], using the wrapped
 * factory when there is one and the fragment's default factory otherwise.
 */
@Suppress("DEPRECATION")
internal class PaymentMethodsViewModelLookup(
        private val owner: Fragment,
        private val factory: (NoArgBindingDI) -> ViewModelProvider.Factory
) : (NoArgBindingDI) -> ViewModel {
    /**
     * Runs on every lookup, but the provider scopes instances to owner.
     */
    override fun invoke(provider: NoArgBindingDI): ViewModel {
        // If wrapFactory yields null, the fragment's default factory still creates the view model.
        val wrappedFactory = wrapFactory(provider, factory) ?: owner
                                                          .defaultViewModelProviderFactory
        // Keyed by class within owner, so repeated calls return one instance while the fragment
        // lives.
        return ViewModelProvider(owner, wrappedFactory).get(PaymentMethodsViewModel::class)
    }
}
