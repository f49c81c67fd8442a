/*
 * Returns the LoggedInAndUpToDateStateViewModel held in the container's ViewModelStore, and
 * creates it through ViewModelProvider when it is absent.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class LoggedInAndUpToDateStateViewModelFactoryProvider(
    private val factory: DirectDIAware.() -> LoggedInAndUpToDateStateViewModel
) : (NoArgBindingDI<*>) -> ViewModel {

    override fun invoke(provider: NoArgBindingDI<*>): ViewModel {
        val activityViewModelStore = provider.directDI.instance<ViewModelStore>()
        // wrapFactory adapts the Kodein lambda for ViewModelProvider, and a null result throws
        // NullPointerException below.
        val wrappedFactory = provider.wrapFactory(factory)
        // get reuses an instance already in the store and runs the factory only when none exists.
        return ViewModelProvider(
            activityViewModelStore,
            wrappedFactory!!
        ).get(LoggedInAndUpToDateStateViewModel::class)
    }

}
