/*
 * Resolves the CustomerSupportViewModel scoped to a fragment for a Kodein binding, and can build
 * it with a factory given as a lambda over the binding context.
 */
package com.fentera.apollo.screens.settings.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.bindings.NoArgBindingDI

/**
 * The provider is keyed by owner, so repeat invocations for the same fragment return the instance
 * its ViewModelStore already holds.
 */
class BindViewModelProvider(
    private val owner: Fragment,
    private val factory: (NoArgBindingDI<Any>.() -> ViewModelProvider.Factory)?
): (NoArgBindingDI<Any>) -> ViewModel {

    // Falls back to the fragment's default factory when no custom one is given
    override fun invoke(bindingDI: NoArgBindingDI<Any>): ViewModel =
        ViewModelProvider(this.owner, bindingDI.wrapFactory(this.factory) ?: this.owner.defaultViewModelProviderFactory)[CustomerSupportViewModel::class]
}
