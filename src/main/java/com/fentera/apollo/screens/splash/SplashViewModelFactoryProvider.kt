/*
 * Returns the SplashViewModel stored in the container's ViewModelStore, and builds it from the
 * given Kodein lambda through ViewModelProvider only when it is absent.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class SplashViewModelFactoryProvider(
    private val factory: DirectDIAware.() -> SplashViewModel
) : (NoArgBindingDI<*>) -> ViewModel {

    override fun invoke(provider: NoArgBindingDI<*>): ViewModel {
        val activityViewModelStore = provider.directDI.instance<ViewModelStore>()
        // A null wrapped factory throws at the !! below.
        val wrappedFactory = provider.wrapFactory(factory)
        // Repeated calls against the same store return one shared instance.
        return ViewModelProvider(activityViewModelStore,
            wrappedFactory!!
        ).get(SplashViewModel::class)
    }

}
