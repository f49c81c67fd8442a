/*
 * Gets a BillingProgramsViewModel tied to one fragment, for use as a DI binding lambda.
 */
package com.fentera.apollo.screens.billingprogram

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fentera.apollo.utils.wrapFactory

import org.kodein.di.bindings.NoArgBindingDI

class BindViewModelFactoryLambda(
        private val owner: Fragment,
        private val factoryOverride: (NoArgBindingDI) -> ViewModelProvider.Factory
) : (NoArgBindingDI) -> ViewModel {
    override fun invoke(provider: NoArgBindingDI): ViewModel {
        // When wrapFactory yields null, the fragment's default ViewModel factory is used.
        val factory = provider.wrapFactory(factoryOverride) ?: owner.defaultViewModelProviderFactory
        // Because the provider is keyed on owner, repeated calls for the same fragment return the
        // stored instance rather than building a new one.
        return ViewModelProvider(owner, factory)
            .get(BillingProgramsViewModel::class)
    }
}
