/*
 * Gets the PaymentMethodsViewModel scoped to a fragment for a DI binding, so repeated calls on one
 * fragment share an instance.
 */
package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.bindings.NoArgBindingDI

class BindPaymentMethodsViewModel(
    private val owner: Fragment,
    private val factory: ((NoArgBindingDI<*>) -> ViewModelProvider.Factory)?
) :
    (NoArgBindingDI<*>) -> PaymentMethodsViewModel {
    /**
     * Uses the factory from wrapFactory, or the fragment's default factory when wrapFactory
     * returns null; the provider reuses an existing instance.
     */
    override fun invoke(p1: NoArgBindingDI<*>): PaymentMethodsViewModel =
        ViewModelProvider(
            owner,
            p1.wrapFactory(
                factory
            ) ?: owner.defaultViewModelProviderFactory
        )[PaymentMethodsViewModel::class]
}
