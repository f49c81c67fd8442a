/*
 * Creates a SplashViewModel from a direct Kodein context and resolves all four constructor
 * arguments from the container by their parameter types.
 */
package com.fentera.apollo.screens.splash

import org.kodein.di.DirectDIAware
import org.kodein.di.instance

internal object SplashViewModelBinding : (DirectDIAware) -> SplashViewModel {

    override fun invoke(bindViewModel: DirectDIAware): SplashViewModel {
        return SplashViewModel(
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance()
        )
    }

}
